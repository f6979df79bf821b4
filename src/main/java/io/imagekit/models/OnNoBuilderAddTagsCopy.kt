/*
 * Copies the tags to add into a new mutable list.
 */
package io.imagekit.models

internal object OnNoBuilderAddTagsCopy : (List<String>) -> List<String> {

    override fun invoke(addTags: List<String>): List<String> {
        return addTags.toMutableList()
    }
}
