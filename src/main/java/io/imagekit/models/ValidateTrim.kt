/*
 * Function object that runs validate on the Transformation.Trim it receives.
 */
package io.imagekit.models

private object ValidateTrim : (Transformation.Trim) -> Unit {

    override operator fun invoke(it: Transformation.Trim) {
        it.validate()
    }
}
