package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateRemoveBg : Lambda<Unit>(1), Function1<ExtensionStatus.RemoveBg, Unit> {
  /**
   * Runs validate on the background removal status; any error it raises is not caught here.
   */
  override fun invoke(it: ExtensionStatus.RemoveBg) = it.validate()
}
