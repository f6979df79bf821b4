package io.imagekit.models.webhooks

import io.imagekit.models.EmbeddedMetadata
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateEmbeddedMetadata : Lambda<Unit>(1), Function1<EmbeddedMetadata, Unit> {
  /**
   * Delegates to the embedded metadata's validate; errors propagate to the caller unchanged.
   */
  override fun invoke(it: EmbeddedMetadata) = it.validate()
}
