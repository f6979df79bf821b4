package io.imagekit.models.webhooks

import io.imagekit.core.Utils
import io.imagekit.models.AiTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object BuildAiTagsImmutable : Lambda<List<AiTag>>(1), Function1<List<AiTag>, List<AiTag>> {
  /**
   * Wraps the tags through Utils.toImmutable so the stored list cannot be changed by holders of
   * it.
   */
  override fun invoke(it: List<AiTag>): List<AiTag> = Utils.toImmutable(it)
}
