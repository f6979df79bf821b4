/*
 * Validates a custom metadata object by calling its validate method.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.CustomMetadata

private object ValidateCustomMetadata : (CustomMetadata) -> Unit {

    override fun invoke(it: CustomMetadata) { it.validate() }
}
