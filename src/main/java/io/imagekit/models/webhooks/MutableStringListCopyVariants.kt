/*
 * Copies a string list into a new mutable list using toMutableList.
 */
package io.imagekit.models.webhooks

internal object MutableStringListCopyVariants : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
