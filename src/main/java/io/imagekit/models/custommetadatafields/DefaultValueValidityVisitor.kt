/*
 * Scores a default value: each scalar counts 1, an unrecognized JSON value counts 0, and a mixed
 * list adds up its items.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue

private class DefaultValueValidityVisitor : CustomMetadataField.Schema.DefaultValue.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * The list scores are summed, so three valid items give 3, and an empty list gives 0, the same
     * as unknown.
     */
    override fun visitMixed(mixed: List<CustomMetadataField.Schema.DefaultValue.DefaultValueItem>) =
        mixed.sumOf { it.validity().toInt() }

    override fun unknown(json: JsonValue?) = 0
}
