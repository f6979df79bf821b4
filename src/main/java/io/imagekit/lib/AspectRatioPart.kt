/*
 * Adds an "ar-" aspect-ratio token, formatting a number through Helper.formatNumber or using a
 * string value unchanged.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AspectRatioPart(private val parts: MutableList<String>, private val helper: Helper) :
    (Transformation.AspectRatio) -> Unit {

    override fun invoke(ar: Transformation.AspectRatio) {
        // Number is checked before string, and a value that is neither adds nothing.
        if (ar.isNumber()) {
            parts.add("ar-${helper.formatNumber(ar.asNumber())}")
        } else if (ar.isString()) {
            parts.add("ar-${ar.asString()}")
        }
    }
}
