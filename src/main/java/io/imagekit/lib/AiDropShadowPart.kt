/*
 * Appends a drop-shadow token to the shared parts list: a bare token when the value is true, or
 * one suffixed with the string value.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AiDropShadowPart(private val parts: MutableList<String>) :
    (Transformation.AiDropShadow) -> Unit {

    override fun invoke(ds: Transformation.AiDropShadow) {
        if (ds.isTrue()) {
            parts.add("e-dropshadow")
        } else if (ds.isString()) {
            parts.add("e-dropshadow-${ds.asString()}")
        }
    }
}
