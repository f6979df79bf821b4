/*
 * Function object that calls validate() on the given Makernote value.
 */
package io.imagekit.models.files

internal object ValidateMakernote : (Metadata.Exif.Makernote) -> Unit {

    override fun invoke(value: Metadata.Exif.Makernote) {
        value.validate()
    }
}
