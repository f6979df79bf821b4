/*
 * Turns a list of YesNo OnNo SetMetadata entries into an immutable list by passing it to the core
 * toImmutable helper.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksTaskYesNoOnNoBuilderBuildSetMetadata :
    Function1<
        List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata>,
        List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata>,
    > {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata>
    ): List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata> = it.toImmutable()
}
