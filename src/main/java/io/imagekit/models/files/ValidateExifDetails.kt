/*
 * Function object that calls validate() on the given ExifDetails value.
 */
package io.imagekit.models.files

internal object ValidateExifDetails : (Metadata.Exif.ExifDetails) -> Unit {

    override fun invoke(value: Metadata.Exif.ExifDetails) {
        value.validate()
    }
}
