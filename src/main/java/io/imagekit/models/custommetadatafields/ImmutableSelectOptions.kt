/*
 * Function object that converts a select-option list with the core toImmutable helper. It lets
 * callers pass the conversion as a value.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.core.toImmutable

private object ImmutableSelectOptions :
    Function1<List<CustomMetadataField.Schema.SelectOption>, List<CustomMetadataField.Schema.SelectOption>>
{

    override fun invoke(
        it: List<CustomMetadataField.Schema.SelectOption>
    ): List<CustomMetadataField.Schema.SelectOption> = it.toImmutable()
}
