/*
 * Adds an "eo-" end-offset token, formatting a number through Helper.formatNumber or using a
 * string value unchanged.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class EndOffsetPart(
    private val parts: MutableList<String>,
    private val helper: Helper,
) : (Transformation.EndOffset) -> Unit {

    override fun invoke(eo: Transformation.EndOffset) {
        // Number is checked before string, and a value that is neither adds nothing.
        if (eo.isNumber()) {
            parts.add("eo-${helper.formatNumber(eo.asNumber())}")
        } else if (eo.isString()) {
            parts.add("eo-${eo.asString()}")
        }
    }
}
