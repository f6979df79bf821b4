package io.imagekit.models.webhooks

import io.imagekit.core.toImmutable

/** @suppress */
internal object BuildTagsImmutable : Function1<List<String>, List<String>> {
  /**
   * Same as the AI tag case but for plain string tags; callers receive the result of
   * toImmutable.
   */
  override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
