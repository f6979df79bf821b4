/*
 * Validates an embedded metadata object by calling its validate method.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.EmbeddedMetadata

private object ValidateEmbeddedMetadata : (EmbeddedMetadata) -> Unit {

    override fun invoke(it: EmbeddedMetadata) { it.validate() }
}
