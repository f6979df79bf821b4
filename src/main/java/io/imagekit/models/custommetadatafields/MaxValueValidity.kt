/*
 * Function object that maps a maximum value to its validity() score.
 */
package io.imagekit.models.custommetadatafields

private object MaxValueValidity :
    Function1<CustomMetadataField.Schema.MaxValue, Int> {

    override fun invoke(it: CustomMetadataField.Schema.MaxValue): Int = it.validity()
}
