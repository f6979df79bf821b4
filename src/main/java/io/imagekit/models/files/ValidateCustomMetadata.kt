/*
 * Runs validate() on the given CustomMetadata value and returns Unit, so it can serve as a
 * callback.
 */
package io.imagekit.models.files

import io.imagekit.models.CustomMetadata

internal object ValidateCustomMetadata : (CustomMetadata) -> Unit {

    override fun invoke(it: CustomMetadata) {
        it.validate()
    }
}
