/*
 * Visitor for DefaultValue: the string, number and boolean cases check nothing, while a mixed list
 * calls validate() on each item in order, so the first failing item stops the walk and an empty
 * list passes.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue

class ValidateDefaultValueVisitor : DefaultValue.Visitor<Unit?> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}

    override fun visitMixed(mixed: List<DefaultValue.DefaultValueItem>) {
        mixed.forEach { it.validate() }
    }
}
