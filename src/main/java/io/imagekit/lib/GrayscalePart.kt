/*
 * Adds the grayscale token to the shared parts list only when the option is boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class GrayscalePart(private val parts: MutableList<String>) :
    (Transformation.Grayscale) -> Unit {

    override fun invoke(gs: Transformation.Grayscale) {
        // False or a null result from asBoolean adds no token.
        if (gs.asBoolean() == true) {
            parts.add("e-grayscale")
        }
    }
}
