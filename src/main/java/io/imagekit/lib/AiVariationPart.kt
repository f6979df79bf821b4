/*
 * Adds the generated-variation token to the shared parts list only when the option is boolean
 * true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiVariationPart(private val parts: MutableList<String>) :
    (Transformation.AiVariation) -> Unit {

    override fun invoke(av: Transformation.AiVariation) {
        // False or a null result from asBoolean adds no token.
        if (av.asBoolean() == true) {
            parts.add("e-genvar")
        }
    }
}
