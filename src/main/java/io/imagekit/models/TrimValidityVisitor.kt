/*
 * Scores a Trim value as 1 when valid and 0 otherwise, without throwing.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

internal class TrimValidityVisitor : Transformation.Trim.Visitor<Int> {

    /**
     * Applies the same equality test that TrimValidateVisitor throws on.
     */
    override fun visitTrue(true_: JsonValue) =
        if (true_ == JsonValue.from(true)) {
            1
        } else {
            0
        }

    override fun visitNumber(number: Double) = 1

    override fun unknown(json: JsonValue?) = 0
}
