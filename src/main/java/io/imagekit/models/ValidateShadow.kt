/*
 * Function object that runs validate on the Transformation.Shadow it receives.
 */
package io.imagekit.models

private object ValidateShadow : (Transformation.Shadow) -> Unit {

    override operator fun invoke(it: Transformation.Shadow) {
        it.validate()
    }
}
