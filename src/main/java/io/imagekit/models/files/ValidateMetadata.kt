/*
 * Calls validate on a Metadata value, exposed as a one-argument function.
 */
package io.imagekit.models.files

internal object ValidateMetadata : (Metadata) -> Unit {

    override fun invoke(metadata: Metadata) {
        metadata.validate()
    }
}
