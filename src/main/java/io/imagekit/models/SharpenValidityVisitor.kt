/*
 * Scores a Sharpen: 1 for any number or a true variant holding JSON true, else 0.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

class SharpenValidityVisitor : Transformation.Sharpen.Visitor<Int> {

    override fun visitTrue(true_: JsonValue) = true_.let { if (it == JsonValue.from(true)) 1 else 0 }

    override fun visitNumber(number: Double) = 1

    override fun unknown(json: JsonValue?) = 0
}
