/*
 * Function object that calls validate() on the given Gps value.
 */
package io.imagekit.models.files

internal object ValidateGps : (Metadata.Exif.Gps) -> Unit {

    override fun invoke(value: Metadata.Exif.Gps) {
        value.validate()
    }
}
