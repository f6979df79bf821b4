/*
 * Turns a list of SelectMetadata vocabulary entries into an immutable list by passing it to the
 * core toImmutable helper, wrapped as a one-argument function object.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksTaskSelectMetadataBuilderBuildToImmutable :
    Function1<
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
    > {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary> = it.toImmutable()
}
