/*
 * Scores Y variants: a number or string scores 1, and anything unknown scores 0.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

internal class YValidityVisitor : OverlayPosition.Y.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
