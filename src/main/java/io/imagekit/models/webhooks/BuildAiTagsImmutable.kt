package io.imagekit.models.webhooks

import io.imagekit.core.Utils
import io.imagekit.models.AiTag

/** @suppress */
internal object BuildAiTagsImmutable : Function1<List<AiTag>, List<AiTag>> {
  /**
   * Wraps the tags through Utils.toImmutable so the stored list cannot be changed by holders of
   * it.
   */
  override fun invoke(it: List<AiTag>): List<AiTag> = Utils.toImmutable(it)
}
