/*
 * Scores a StartOffset value: 1 for a number or string variant, 0 for unknown JSON.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

internal class StartOffsetValidityVisitor : Transformation.StartOffset.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
