/*
 * Runs validate() on an AWS auto-tagging status, passed around as a Unit-returning function value.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateAwsAutoTagging : Function1<ExtensionStatus.AwsAutoTagging, Unit> {
  override fun invoke(it: ExtensionStatus.AwsAutoTagging) = it.validate()
}
