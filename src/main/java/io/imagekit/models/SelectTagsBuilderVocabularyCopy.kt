/*
 * Makes a new mutable copy of the tag vocabulary; the caller's list stays untouched.
 */
package io.imagekit.models

internal object SelectTagsBuilderVocabularyCopy : (List<String>) -> List<String> {

    override fun invoke(vocabulary: List<String>): List<String> {
        return vocabulary.toMutableList()
    }
}
