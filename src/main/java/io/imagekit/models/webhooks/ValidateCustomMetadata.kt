/*
 * Function value that calls validate() on custom metadata and returns Unit.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.CustomMetadata

/** @suppress */
internal object ValidateCustomMetadata : Function1<CustomMetadata, Unit> {
  override fun invoke(it: CustomMetadata) = it.validate()
}
