/*
 * Function object that runs validate on the Transformation.Duration it receives.
 */
package io.imagekit.models

private object ValidateDuration : (Transformation.Duration) -> Unit {

    override operator fun invoke(it: Transformation.Duration) {
        it.validate()
    }
}
