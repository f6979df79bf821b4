/*
 * Copies tag strings into a fresh MutableList, so edits to it leave the input alone.
 */
package io.imagekit.models.files

internal object BuilderTagsMutableCopy : (List<String>) -> MutableList<String> {

    override fun invoke(tags: List<String>): MutableList<String> = tags.toMutableList()
}
