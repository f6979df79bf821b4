/*
 * Leaves the checking of an EmbeddedMetadata value to that value's own validate() method.
 */
package io.imagekit.models.files

import io.imagekit.models.EmbeddedMetadata

internal object ValidateEmbeddedMetadata : (EmbeddedMetadata) -> Unit {

    override fun invoke(it: EmbeddedMetadata) {
        it.validate()
    }
}
