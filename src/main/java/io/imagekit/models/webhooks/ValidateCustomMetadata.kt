package io.imagekit.models.webhooks

import io.imagekit.models.CustomMetadata
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateCustomMetadata : Lambda<Unit>(1), Function1<CustomMetadata, Unit> {
  /**
   * Delegates to the custom metadata's validate; errors are not caught or wrapped here.
   */
  override fun invoke(it: CustomMetadata) = it.validate()
}
