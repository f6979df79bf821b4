/*
 * Scores a maximum value: a recognized string or number counts 1, and unrecognized JSON, possibly
 * null, counts 0.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue

private class MaxValueValidityVisitor : CustomMetadataField.Schema.MaxValue.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun unknown(json: JsonValue?) = 0
}
