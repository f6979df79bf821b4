/*
 * Function object that runs validate on the Transformation.EndOffset it receives.
 */
package io.imagekit.models

private object ValidateEndOffset : (Transformation.EndOffset) -> Unit {

    override operator fun invoke(it: Transformation.EndOffset) {
        it.validate()
    }
}
