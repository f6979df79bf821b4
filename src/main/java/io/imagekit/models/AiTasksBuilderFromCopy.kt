/*
 * Returns a new mutable copy of the given AI tasks, exposed through the read-only List type.
 */
package io.imagekit.models

internal object AiTasksBuilderFromCopy :
    (List<ExtensionItem.AiTasks.Task>) -> List<ExtensionItem.AiTasks.Task> {

    override fun invoke(tasks: List<ExtensionItem.AiTasks.Task>): List<ExtensionItem.AiTasks.Task> {
        return tasks.toMutableList()
    }
}
