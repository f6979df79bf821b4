/*
 * Returns a new mutable list of the given tag strings, in order.
 */
package io.imagekit.models.files

internal object BuilderFromTagsMutableCopy : (List<String>) -> MutableList<String> {

    override fun invoke(tags: List<String>): MutableList<String> = tags.toMutableList()
}
