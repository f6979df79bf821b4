/*
 * Function object that runs validate on the Transformation.Page it receives.
 */
package io.imagekit.models

private object ValidatePage : (Transformation.Page) -> Unit {

    override operator fun invoke(it: Transformation.Page) {
        it.validate()
    }
}
