/*
 * Returns a new mutable copy of the given strings, typed as List.
 */
package io.imagekit.models

private object AiTasksTaskSelectTagsBuilderVocabularyToMutable :
    Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
