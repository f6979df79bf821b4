/*
 * Function object that runs validate on the Transformation.UnsharpMask it receives.
 */
package io.imagekit.models

private object ValidateUnsharpMask : (Transformation.UnsharpMask) -> Unit {

    override operator fun invoke(it: Transformation.UnsharpMask) {
        it.validate()
    }
}
