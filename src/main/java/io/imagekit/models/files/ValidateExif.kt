/*
 * Function object that calls validate() on the given Metadata.Exif value.
 */
package io.imagekit.models.files

internal object ValidateExif : (Metadata.Exif) -> Unit {

    override fun invoke(value: Metadata.Exif) {
        value.validate()
    }
}
