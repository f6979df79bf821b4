package io.imagekit.models.webhooks

import io.imagekit.core.Utils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object BuildTagsImmutable : Lambda<List<String>>(1), Function1<List<String>, List<String>> {
  /**
   * Same as the AI tag case but for plain string tags; callers receive the result of
   * Utils.toImmutable.
   */
  override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
