/*
 * Copies a list of strings into a new mutable list.
 */
package io.imagekit.models

private object AiTasksTaskSelectTagsBuilderFromToMutable :
    Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
