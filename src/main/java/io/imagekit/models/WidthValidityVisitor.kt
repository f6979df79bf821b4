/*
 * Scores a Width value: 1 for a number or string, 0 for unknown JSON.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

internal class WidthValidityVisitor : Transformation.Width.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
