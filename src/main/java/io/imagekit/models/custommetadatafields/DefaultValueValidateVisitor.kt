package io.imagekit.models.custommetadatafields

private class DefaultValueValidateVisitor : CustomMetadataField.Schema.DefaultValue.Visitor<Unit> {

    override fun visitString(string: kotlin.String) {}

    override fun visitNumber(number: kotlin.Double) {}

    override fun visitBool(bool: kotlin.Boolean) {}

    /**
     * Validates each item in list order; an empty list passes with no checks.
     */
    override fun visitMixed(mixed: kotlin.collections.List<CustomMetadataField.Schema.DefaultValue.DefaultValueItem>) {
        mixed.forEach { it.validate() }
    }
}
