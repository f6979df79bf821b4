package io.imagekit.models.custommetadatafields

/**
 * Wraps MaxValue.validity() as a function value that can be passed around.
 */
private object MaxValueValidity :
    kotlin.Function1<CustomMetadataField.Schema.MaxValue, kotlin.Int> {

    override fun invoke(it: CustomMetadataField.Schema.MaxValue): kotlin.Int = it.validity()
}
