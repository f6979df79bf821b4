/*
 * Copies the task list into a new mutable list, so adding to the copy leaves the caller's list
 * unchanged.
 */
package io.imagekit.models

internal object AiTasksBuilderTasksCopy :
    (List<ExtensionItem.AiTasks.Task>) -> List<ExtensionItem.AiTasks.Task> {

    override fun invoke(tasks: List<ExtensionItem.AiTasks.Task>): List<ExtensionItem.AiTasks.Task> {
        return tasks.toMutableList()
    }
}
