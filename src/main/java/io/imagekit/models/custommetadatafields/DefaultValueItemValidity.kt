/*
 * Function object that maps an item to its validity() score, so the scoring can be passed wherever
 * a function is expected.
 */
package io.imagekit.models.custommetadatafields

private object DefaultValueItemValidity :
    Function1<CustomMetadataField.Schema.DefaultValue.DefaultValueItem, Int>
{

    override fun invoke(
        it: CustomMetadataField.Schema.DefaultValue.DefaultValueItem
    ): Int = it.validity()
}
