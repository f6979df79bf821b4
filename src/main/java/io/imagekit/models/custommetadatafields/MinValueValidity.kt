package io.imagekit.models.custommetadatafields

/**
 * Wraps MinValue.validity() as a function value that can be passed around.
 */
private object MinValueValidity :
    kotlin.Function1<CustomMetadataField.Schema.MinValue, kotlin.Int> {

    override fun invoke(it: CustomMetadataField.Schema.MinValue): kotlin.Int = it.validity()
}
