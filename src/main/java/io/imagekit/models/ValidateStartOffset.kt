/*
 * Function object that runs validate on the Transformation.StartOffset it receives.
 */
package io.imagekit.models

private object ValidateStartOffset : (Transformation.StartOffset) -> Unit {

    override operator fun invoke(it: Transformation.StartOffset) {
        it.validate()
    }
}
