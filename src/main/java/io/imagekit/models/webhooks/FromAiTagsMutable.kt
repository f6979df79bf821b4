package io.imagekit.models.webhooks

import io.imagekit.models.AiTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object FromAiTagsMutable : Lambda<List<AiTag>>(1), Function1<List<AiTag>, List<AiTag>> {
  /**
   * Copies the AI tags into a new mutable list; an empty input gives an empty mutable list.
   */
  override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
