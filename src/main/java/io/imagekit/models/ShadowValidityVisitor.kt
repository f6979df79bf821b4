/*
 * Scores a Shadow: 1 for any string or a true variant equal to JSON true, else 0.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

class ShadowValidityVisitor : Transformation.Shadow.Visitor<Int> {

    override fun visitTrue(true_: JsonValue) = true_.let { if (it == JsonValue.from(true)) 1 else 0 }

    override fun visitString(string: String) = 1

    override fun unknown(json: JsonValue?) = 0
}
