/*
 * Function object that runs validate on the Transformation.Density it receives.
 */
package io.imagekit.models

private object ValidateDensity : (Transformation.Density) -> Unit {

    override operator fun invoke(it: Transformation.Density) {
        it.validate()
    }
}
