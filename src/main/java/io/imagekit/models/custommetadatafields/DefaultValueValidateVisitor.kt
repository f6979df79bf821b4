/*
 * Validation visitor for a default value: the scalar branches accept anything, and only the
 * mixed-list branch does real work.
 */
package io.imagekit.models.custommetadatafields

private class DefaultValueValidateVisitor : CustomMetadataField.Schema.DefaultValue.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}

    override fun visitMixed(mixed: List<CustomMetadataField.Schema.DefaultValue.DefaultValueItem>) {
        // Items are checked in order, so an exception from one item stops the loop; an empty list
        // passes.
        mixed.forEach { it.validate() }
    }
}
