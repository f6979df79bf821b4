/*
 * Exposes validate() on an AI tasks status as a function value, letting exceptions propagate.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateAiTasks : Function1<ExtensionStatus.AiTasks, Unit> {
  override fun invoke(it: ExtensionStatus.AiTasks) = it.validate()
}
