package io.imagekit.models.webhooks

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object FromTagsMutable : Lambda<List<String>>(1), Function1<List<String>, List<String>> {
  /**
   * Copies string tags into a new mutable list so later appends never change the source.
   */
  override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
