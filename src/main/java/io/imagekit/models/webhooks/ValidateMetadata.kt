/*
 * Calls validate() on file metadata, as a reusable function value.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.files.Metadata

/** @suppress */
internal object ValidateMetadata : Function1<Metadata, Unit> {
  override fun invoke(it: Metadata) = it.validate()
}
