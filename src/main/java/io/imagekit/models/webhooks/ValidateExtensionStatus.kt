/*
 * Validates a whole extension status object by calling its validate(), usable as a function value.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateExtensionStatus : Function1<ExtensionStatus, Unit> {
  override fun invoke(it: ExtensionStatus) = it.validate()
}
