package io.imagekit.models.files

import io.imagekit.models.EmbeddedMetadata

internal object ValidateEmbeddedMetadata : (EmbeddedMetadata) -> Unit {

    override fun invoke(embeddedMetadata: EmbeddedMetadata) {
        // Delegates to validate; failures propagate to the caller.
        embeddedMetadata.validate()
    }
}
