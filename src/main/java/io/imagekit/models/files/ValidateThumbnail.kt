/*
 * Function object that calls validate() on the given Thumbnail value.
 */
package io.imagekit.models.files

internal object ValidateThumbnail : (Metadata.Exif.Thumbnail) -> Unit {

    override fun invoke(value: Metadata.Exif.Thumbnail) {
        value.validate()
    }
}
