/*
 * Adds the external background-removal token to the shared parts list only when the option is
 * boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiRemoveBackgroundExternalPart(private val parts: MutableList<String>) :
    (Transformation.AiRemoveBackgroundExternal) -> Unit {

    override fun invoke(re: Transformation.AiRemoveBackgroundExternal) {
        // Comparing with true treats false and a null result alike, so neither adds a token.
        if (re.asBoolean() == true) {
            parts.add("e-removedotbg")
        }
    }
}
