/*
 * Validates each AI tag in order, stopping at the first exception.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.AiTag

/** @suppress */
internal object ValidateAiTagList : Function1<List<AiTag>, Unit> {
  override fun invoke(it: List<AiTag>) = it.forEach { it.validate() }
}
