/*
 * Function object that runs validate on the Transformation.Grayscale it receives.
 */
package io.imagekit.models

private object ValidateGrayscale : (Transformation.Grayscale) -> Unit {

    override operator fun invoke(it: Transformation.Grayscale) {
        it.validate()
    }
}
