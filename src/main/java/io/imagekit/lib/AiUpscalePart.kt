/*
 * Adds the upscale token to the shared parts list only when the option is boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiUpscalePart(private val parts: MutableList<String>) :
    (Transformation.AiUpscale) -> Unit {

    override fun invoke(au: Transformation.AiUpscale) {
        // False or a null result from asBoolean adds no token.
        if (au.asBoolean() == true) {
            parts.add("e-upscale")
        }
    }
}
