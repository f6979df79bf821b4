/*
 * Function object that runs validate on the Transformation.Crop it receives.
 */
package io.imagekit.models

private object ValidateCrop : (Transformation.Crop) -> Unit {

    override operator fun invoke(it: Transformation.Crop) {
        it.validate()
    }
}
