/*
 * Function object that calls validate() on the given Interoperability value.
 */
package io.imagekit.models.files

internal object ValidateInteroperability : (Metadata.Exif.Interoperability) -> Unit {

    override fun invoke(value: Metadata.Exif.Interoperability) {
        value.validate()
    }
}
