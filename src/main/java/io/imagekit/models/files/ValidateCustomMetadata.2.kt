package io.imagekit.models.files

import io.imagekit.models.CustomMetadata

internal object ValidateCustomMetadata : (CustomMetadata) -> Unit {

    override fun invoke(customMetadata: CustomMetadata) {
        // Delegates to validate; failures propagate to the caller.
        customMetadata.validate()
    }
}
