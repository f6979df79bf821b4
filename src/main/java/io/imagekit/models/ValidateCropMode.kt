/*
 * Function object that runs validate on the Transformation.CropMode it receives.
 */
package io.imagekit.models

private object ValidateCropMode : (Transformation.CropMode) -> Unit {

    override operator fun invoke(it: Transformation.CropMode) {
        it.validate()
    }
}
