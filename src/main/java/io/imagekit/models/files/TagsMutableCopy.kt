/*
 * Returns a fresh mutable list that holds the same tag strings in the same order.
 */
package io.imagekit.models.files

internal object TagsMutableCopy : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
