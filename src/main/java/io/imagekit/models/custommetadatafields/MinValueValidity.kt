/*
 * Function object that maps a minimum value to its validity() score.
 */
package io.imagekit.models.custommetadatafields

private object MinValueValidity :
    Function1<CustomMetadataField.Schema.MinValue, Int> {

    override fun invoke(it: CustomMetadataField.Schema.MinValue): Int = it.validity()
}
