package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateAiAutoDescription :
    Lambda<Unit>(1), Function1<ExtensionStatus.AiAutoDescription, Unit> {
  /**
   * Delegates to the description status's own validate, whose errors pass straight to the caller.
   */
  override fun invoke(it: ExtensionStatus.AiAutoDescription) = it.validate()
}
