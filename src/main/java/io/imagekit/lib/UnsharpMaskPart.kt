/*
 * Appends an unsharp-mask token to the shared parts list: bare "e-usm" for true, or suffixed with
 * the string value.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class UnsharpMaskPart(private val parts: MutableList<String>) :
    (Transformation.UnsharpMask) -> Unit {

    override fun invoke(usm: Transformation.UnsharpMask) {
        // A false value, or any value that is neither true nor a string, adds nothing.
        if (usm.isTrue()) {
            parts.add("e-usm")
        } else if (usm.isString()) {
            parts.add("e-usm-${usm.asString()}")
        }
    }
}
