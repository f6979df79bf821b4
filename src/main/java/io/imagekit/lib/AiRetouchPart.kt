/*
 * Adds the retouch token to the shared parts list only when the option is boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiRetouchPart(private val parts: MutableList<String>) :
    (Transformation.AiRetouch) -> Unit {

    override fun invoke(ar: Transformation.AiRetouch) {
        // False or a null result from asBoolean adds no token.
        if (ar.asBoolean() == true) {
            parts.add("e-retouch")
        }
    }
}
