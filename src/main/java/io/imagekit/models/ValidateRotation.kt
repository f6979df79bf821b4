/*
 * Exposes Rotation's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidateRotation : (TextOverlayTransformation.Rotation) -> Unit {

    override fun invoke(it: TextOverlayTransformation.Rotation) {
        it.validate()
    }
}
