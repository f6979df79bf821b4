/*
 * Adds the background-removal token to the shared parts list only when the option is boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiRemoveBackgroundPart(private val parts: MutableList<String>) :
    (Transformation.AiRemoveBackground) -> Unit {

    override fun invoke(rb: Transformation.AiRemoveBackground) {
        // The explicit comparison with true means false or a null result adds nothing.
        if (rb.asBoolean() == true) {
            parts.add("e-bgremove")
        }
    }
}
