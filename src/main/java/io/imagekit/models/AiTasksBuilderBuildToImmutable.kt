/*
 * Turns a list of AI tasks into an immutable list by passing it to the core toImmutable helper.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksBuilderBuildToImmutable :
    Function1<List<ExtensionConfig.AiTasks.Task>, List<ExtensionConfig.AiTasks.Task>> {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task>
    ): List<ExtensionConfig.AiTasks.Task> = it.toImmutable()
}
