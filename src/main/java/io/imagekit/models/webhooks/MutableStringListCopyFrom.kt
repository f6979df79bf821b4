/*
 * Returns a fresh mutable copy of a string list through toMutableList.
 */
package io.imagekit.models.webhooks

internal object MutableStringListCopyFrom : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
