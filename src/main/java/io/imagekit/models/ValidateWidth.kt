/*
 * Exposes Width's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidateWidth : (TextOverlayTransformation.Width) -> Unit {

    override fun invoke(it: TextOverlayTransformation.Width) {
        it.validate()
    }
}
