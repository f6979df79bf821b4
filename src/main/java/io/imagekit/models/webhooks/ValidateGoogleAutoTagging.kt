package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateGoogleAutoTagging :
    Lambda<Unit>(1), Function1<ExtensionStatus.GoogleAutoTagging, Unit> {
  /**
   * Checks the Google auto tagging status by its own validate; an error there propagates
   * unchanged.
   */
  override fun invoke(it: ExtensionStatus.GoogleAutoTagging) = it.validate()
}
