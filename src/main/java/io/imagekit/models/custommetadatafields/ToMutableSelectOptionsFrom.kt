/*
 * Function object that copies a select-option list into a new mutable list, so later edits to the
 * copy leave the source list unchanged.
 */
package io.imagekit.models.custommetadatafields

private object ToMutableSelectOptionsFrom :
    Function1<
        List<CustomMetadataField.Schema.SelectOption>,
        MutableList<CustomMetadataField.Schema.SelectOption>
    > {

    override fun invoke(
        it: List<CustomMetadataField.Schema.SelectOption>
    ): MutableList<CustomMetadataField.Schema.SelectOption> = it.toMutableList()
}
