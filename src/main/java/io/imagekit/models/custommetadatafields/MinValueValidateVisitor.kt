/*
 * Both the string and number branches accept any value, so neither branch ever fails validation.
 */
package io.imagekit.models.custommetadatafields

private class MinValueValidateVisitor : CustomMetadataField.Schema.MinValue.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}
}
