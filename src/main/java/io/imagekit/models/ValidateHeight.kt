/*
 * Function object that runs validate on the Transformation.Height it receives.
 */
package io.imagekit.models

private object ValidateHeight : (Transformation.Height) -> Unit {

    override operator fun invoke(it: Transformation.Height) {
        it.validate()
    }
}
