/*
 * Returns a new mutable list with the same AI tags, in order.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.AiTag

/** @suppress */
internal object FromAiTagsMutable : Function1<List<AiTag>, List<AiTag>> {
  override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
