/*
 * Visitor for item validation whose string, number and boolean branches accept any value and do
 * nothing, so these cases never fail.
 */
package io.imagekit.models.custommetadatafields

private class DefaultValueItemValidateVisitor :
    CustomMetadataField.Schema.DefaultValue.DefaultValueItem.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
