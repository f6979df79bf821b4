/*
 * Wraps validate() on a Google auto-tagging status as a function value; its exceptions reach
 * callers.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.UploadPreTransformSuccessEvent.Data.ExtensionStatus

/** @suppress */
internal object ValidateGoogleAutoTagging :
    Function1<ExtensionStatus.GoogleAutoTagging, Unit> {
  override fun invoke(it: ExtensionStatus.GoogleAutoTagging) = it.validate()
}
