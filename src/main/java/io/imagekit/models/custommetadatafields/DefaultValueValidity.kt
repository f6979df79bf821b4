/*
 * Function object that maps a default value to its validity() score for use as a function.
 */
package io.imagekit.models.custommetadatafields

private object DefaultValueValidity :
    Function1<CustomMetadataField.Schema.DefaultValue, Int>
{

    override fun invoke(it: CustomMetadataField.Schema.DefaultValue): Int = it.validity()
}
