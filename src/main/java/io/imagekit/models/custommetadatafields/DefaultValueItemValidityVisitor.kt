/*
 * Scores one default-value item: a recognized string, number or boolean counts 1, while an
 * unrecognized JSON value, possibly null, counts 0.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue

private class DefaultValueItemValidityVisitor :
    CustomMetadataField.Schema.DefaultValue.DefaultValueItem.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    override fun unknown(json: JsonValue?) = 0
}
