/*
 * Appends a sharpen token: bare "e-sharpen" for true, or "e-sharpen-" plus the number formatted by
 * Helper.formatNumber.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class SharpenPart(private val parts: MutableList<String>, private val helper: Helper) :
    (Transformation.Sharpen) -> Unit {

    override fun invoke(sh: Transformation.Sharpen) {
        // True is checked before number, and any other value adds nothing.
        if (sh.isTrue()) {
            parts.add("e-sharpen")
        } else if (sh.isNumber()) {
            parts.add("e-sharpen-${helper.formatNumber(sh.asNumber())}")
        }
    }
}
