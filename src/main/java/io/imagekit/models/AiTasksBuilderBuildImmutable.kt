/*
 * Function object that passes a list of AI tasks to toImmutable and returns whatever that call
 * yields.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object AiTasksBuilderBuildImmutable :
    (List<ExtensionItem.AiTasks.Task>) -> List<ExtensionItem.AiTasks.Task> {

    override fun invoke(tasks: List<ExtensionItem.AiTasks.Task>): List<ExtensionItem.AiTasks.Task> {
        return tasks.toImmutable()
    }
}
