/*
 * Adds a "du-" duration token, formatting a number through Helper.formatNumber or using a string
 * value unchanged.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class DurationPart(private val parts: MutableList<String>, private val helper: Helper) :
    (Transformation.Duration) -> Unit {

    override fun invoke(du: Transformation.Duration) {
        // Number is checked before string, and a value that is neither adds nothing.
        if (du.isNumber()) {
            parts.add("du-${helper.formatNumber(du.asNumber())}")
        } else if (du.isString()) {
            parts.add("du-${du.asString()}")
        }
    }
}
