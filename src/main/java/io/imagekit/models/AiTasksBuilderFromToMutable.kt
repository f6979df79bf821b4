/*
 * Copies a list of AI tasks into a new mutable list, so the input list is left unchanged.
 */
package io.imagekit.models

private object AiTasksBuilderFromToMutable :
    Function1<List<ExtensionConfig.AiTasks.Task>, List<ExtensionConfig.AiTasks.Task>> {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task>
    ): List<ExtensionConfig.AiTasks.Task> = it.toMutableList()
}
