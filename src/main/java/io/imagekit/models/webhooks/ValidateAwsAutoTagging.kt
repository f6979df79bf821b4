package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateAwsAutoTagging : Lambda<Unit>(1), Function1<ExtensionStatus.AwsAutoTagging, Unit> {
  /**
   * Checks the AWS auto tagging status by its own validate; an error there propagates unchanged.
   */
  override fun invoke(it: ExtensionStatus.AwsAutoTagging) = it.validate()
}
