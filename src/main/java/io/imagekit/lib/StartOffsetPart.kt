/*
 * Adds an "so-" start-offset token, formatting a number through Helper.formatNumber or using a
 * string value unchanged.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class StartOffsetPart(
    private val parts: MutableList<String>,
    private val helper: Helper,
) : (Transformation.StartOffset) -> Unit {

    override fun invoke(so: Transformation.StartOffset) {
        // Number is checked before string, and a value that is neither adds nothing.
        if (so.isNumber()) {
            parts.add("so-${helper.formatNumber(so.asNumber())}")
        } else if (so.isString()) {
            parts.add("so-${so.asString()}")
        }
    }
}
