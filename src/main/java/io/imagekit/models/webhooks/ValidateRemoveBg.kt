/*
 * Runs validate() on a RemoveBg extension status; exceptions from it propagate to the caller.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateRemoveBg : Function1<ExtensionStatus.RemoveBg, Unit> {
  override fun invoke(it: ExtensionStatus.RemoveBg) = it.validate()
}
