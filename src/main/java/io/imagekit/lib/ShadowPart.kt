/*
 * Appends a shadow token to the shared parts list: bare for true, or suffixed with the string
 * value.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class ShadowPart(private val parts: MutableList<String>) : (Transformation.Shadow) -> Unit {

    override fun invoke(s: Transformation.Shadow) {
        // A false value, or any value that is neither true nor a string, adds nothing.
        if (s.isTrue()) {
            parts.add("e-shadow")
        } else if (s.isString()) {
            parts.add("e-shadow-${s.asString()}")
        }
    }
}
