/*
 * Scores a Height: 1 for any number or string, 0 for unknown JSON.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

class HeightValidityVisitor : Transformation.Height.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
