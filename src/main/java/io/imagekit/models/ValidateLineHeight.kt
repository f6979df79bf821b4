/*
 * Exposes LineHeight's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidateLineHeight : (TextOverlayTransformation.LineHeight) -> Unit {

    override fun invoke(it: TextOverlayTransformation.LineHeight) {
        it.validate()
    }
}
