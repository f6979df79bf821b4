/*
 * Wraps validate() on an AI auto-description status as a function value; anything it throws
 * propagates.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateAiAutoDescription :
    Function1<ExtensionStatus.AiAutoDescription, Unit> {
  override fun invoke(it: ExtensionStatus.AiAutoDescription) = it.validate()
}
