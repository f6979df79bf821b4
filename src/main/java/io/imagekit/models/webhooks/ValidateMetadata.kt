package io.imagekit.models.webhooks

import io.imagekit.models.files.Metadata
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateMetadata : Lambda<Unit>(1), Function1<Metadata, Unit> {
  /**
   * Runs validate on the file metadata; failures propagate unchanged to the caller.
   */
  override fun invoke(it: Metadata) = it.validate()
}
