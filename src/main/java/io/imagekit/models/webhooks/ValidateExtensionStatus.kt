package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateExtensionStatus : Lambda<Unit>(1), Function1<ExtensionStatus, Unit> {
  /**
   * Validates the whole extension status object through its own validate, without catching errors.
   */
  override fun invoke(it: ExtensionStatus) = it.validate()
}
