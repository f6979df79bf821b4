/*
 * Copies string tags, in order, into a new mutable list.
 */
package io.imagekit.models.webhooks

/** @suppress */
internal object FromTagsMutable : Function1<List<String>, List<String>> {
  override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
