/*
 * Copies the tag vocabulary into a new mutable list of strings.
 */
package io.imagekit.models

internal object SelectTagsBuilderFromCopy : (List<String>) -> List<String> {

    override fun invoke(vocabulary: List<String>): List<String> {
        return vocabulary.toMutableList()
    }
}
