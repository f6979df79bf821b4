/*
 * Copies a string list into a new mutable list, leaving the input unchanged.
 */
package io.imagekit.models

private object AiTasksTaskYesNoOnNoBuilderAddTagsToMutable : Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
