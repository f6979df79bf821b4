package io.imagekit.models.custommetadatafields

/**
 * Wraps validity() as a function value that can be passed to collection operations.
 */
private object DefaultValueItemValidity :
    kotlin.Function1<CustomMetadataField.Schema.DefaultValue.DefaultValueItem, kotlin.Int>
{

    override fun invoke(
        it: CustomMetadataField.Schema.DefaultValue.DefaultValueItem
    ): kotlin.Int = it.validity()
}
