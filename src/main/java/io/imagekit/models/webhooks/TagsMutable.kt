/*
 * Returns a new mutable list holding the given string tags.
 */
package io.imagekit.models.webhooks

/** @suppress */
internal object TagsMutable : Function1<List<String>, List<String>> {
  override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
