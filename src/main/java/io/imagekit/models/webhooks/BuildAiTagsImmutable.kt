package io.imagekit.models.webhooks

import io.imagekit.core.toImmutable
import io.imagekit.models.AiTag

/** @suppress */
internal object BuildAiTagsImmutable : Function1<List<AiTag>, List<AiTag>> {
  /**
   * Wraps the tags through toImmutable so the stored list cannot be changed by holders of
   * it.
   */
  override fun invoke(it: List<AiTag>): List<AiTag> = it.toImmutable()
}
