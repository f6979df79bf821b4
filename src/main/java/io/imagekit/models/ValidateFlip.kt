/*
 * Function object that runs validate on the Transformation.Flip it receives.
 */
package io.imagekit.models

private object ValidateFlip : (Transformation.Flip) -> Unit {

    override operator fun invoke(it: Transformation.Flip) {
        it.validate()
    }
}
