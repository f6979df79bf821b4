/*
 * Exposes Padding's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidatePadding : (TextOverlayTransformation.Padding) -> Unit {

    override fun invoke(it: TextOverlayTransformation.Padding) {
        it.validate()
    }
}
