/*
 * Visitor over the string, number and boolean forms of a DefaultValueItem; every case has an empty
 * body, so visiting accepts any item and returns without throwing.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue.DefaultValueItem

class ValidateDefaultValueItemVisitor :
    DefaultValueItem.Visitor<Unit?> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
