/*
 * Appends a gradient token to the shared parts list: bare for true, or suffixed with the string
 * value.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class GradientPart(private val parts: MutableList<String>) :
    (Transformation.Gradient) -> Unit {

    override fun invoke(gr: Transformation.Gradient) {
        // A false value, or any value that is neither true nor a string, adds nothing.
        if (gr.isTrue()) {
            parts.add("e-gradient")
        } else if (gr.isString()) {
            parts.add("e-gradient-${gr.asString()}")
        }
    }
}
