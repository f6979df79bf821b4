package io.imagekit.models.webhooks

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object TagsMutable : Lambda<List<String>>(1), Function1<List<String>, List<String>> {
  /**
   * Produces an independent mutable copy of the tags; the input list is left untouched.
   */
  override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
