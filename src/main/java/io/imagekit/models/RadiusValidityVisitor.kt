/*
 * Scores a Radius: 1 for numbers, strings, or a max holding exactly "max"; otherwise 0, including
 * unknown JSON.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

class RadiusValidityVisitor : Transformation.Radius.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitMax(max: JsonValue) = max.let { if (it == JsonValue.from("max")) 1 else 0 }

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
