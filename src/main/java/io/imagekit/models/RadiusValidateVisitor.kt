/*
 * Validates a Radius; numbers and strings pass unchecked, and only the max variant is checked.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

class RadiusValidateVisitor : Transformation.Radius.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitMax(max: JsonValue) {
        // Any JSON other than the string "max", such as "min", throws here.
        max.let { if (it != JsonValue.from("max")) throw ImageKitInvalidDataException("'max' is invalid, received $it") }
    }

    override fun visitString(string: String) {}
}
