/*
 * Function object that runs validate on the Transformation.Format it receives.
 */
package io.imagekit.models

private object ValidateFormat : (Transformation.Format) -> Unit {

    override operator fun invoke(it: Transformation.Format) {
        it.validate()
    }
}
