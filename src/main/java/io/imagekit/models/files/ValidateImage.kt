/*
 * Function object that calls validate() on the given Image value.
 */
package io.imagekit.models.files

internal object ValidateImage : (Metadata.Exif.Image) -> Unit {

    override fun invoke(value: Metadata.Exif.Image) {
        value.validate()
    }
}
