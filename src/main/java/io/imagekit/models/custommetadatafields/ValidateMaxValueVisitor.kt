/*
 * Visitor for the string and number forms of a MaxValue; neither case checks anything, so visiting
 * returns normally for both.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.MaxValue

class ValidateMaxValueVisitor : MaxValue.Visitor<Unit?> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}
}
