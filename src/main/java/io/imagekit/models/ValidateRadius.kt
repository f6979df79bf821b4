/*
 * Exposes Radius's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidateRadius : (TextOverlayTransformation.Radius) -> Unit {

    override fun invoke(it: TextOverlayTransformation.Radius) {
        it.validate()
    }
}
