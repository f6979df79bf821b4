/*
 * Function object that runs validate on the Transformation.Sharpen it receives.
 */
package io.imagekit.models

private object ValidateSharpen : (Transformation.Sharpen) -> Unit {

    override operator fun invoke(it: Transformation.Sharpen) {
        it.validate()
    }
}
