/*
 * Calls validate() on embedded metadata; any exception it raises propagates unchanged.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.EmbeddedMetadata

/** @suppress */
internal object ValidateEmbeddedMetadata : Function1<EmbeddedMetadata, Unit> {
  override fun invoke(it: EmbeddedMetadata) = it.validate()
}
