/*
 * Returns a new mutable copy of the given AI tasks, typed as a read-only List.
 */
package io.imagekit.models

private object AiTasksBuilderTasksToMutable :
    Function1<List<ExtensionConfig.AiTasks.Task>, List<ExtensionConfig.AiTasks.Task>> {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task>
    ): List<ExtensionConfig.AiTasks.Task> = it.toMutableList()
}
