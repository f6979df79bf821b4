package io.imagekit.models.webhooks

import io.imagekit.models.AiTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object AiTagsToMutableList : Lambda<List<AiTag>>(1), Function1<List<AiTag>, List<AiTag>> {
  /**
   * Returns a fresh mutable copy, so later edits by the caller never reach the list that was
   * passed in.
   */
  override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
