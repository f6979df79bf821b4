/*
 * Function object that runs validate on the Transformation.Gradient it receives.
 */
package io.imagekit.models

private object ValidateGradient : (Transformation.Gradient) -> Unit {

    override operator fun invoke(it: Transformation.Gradient) {
        it.validate()
    }
}
