package io.imagekit.models.custommetadatafields

/**
 * Wraps DefaultValue.validity() as a function value that can be passed around.
 */
private object DefaultValueValidity :
    kotlin.Function1<CustomMetadataField.Schema.DefaultValue, kotlin.Int>
{

    override fun invoke(it: CustomMetadataField.Schema.DefaultValue): kotlin.Int = it.validity()
}
