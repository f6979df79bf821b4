/*
 * Copies AI tags into a new mutable list, leaving the input unchanged.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.AiTag

/** @suppress */
internal object AiTagsToMutableList : Function1<List<AiTag>, List<AiTag>> {
  override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
