/*
 * Exposes InnerAlignment's validate() call as a reusable singleton function value.
 */
package io.imagekit.models

internal object ValidateInnerAlignment :
    (TextOverlayTransformation.InnerAlignment) -> Unit {

    override fun invoke(it: TextOverlayTransformation.InnerAlignment) {
        it.validate()
    }
}
