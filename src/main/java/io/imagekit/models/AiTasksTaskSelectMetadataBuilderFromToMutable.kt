/*
 * Copies SelectMetadata vocabulary entries into a new mutable list, so edits to the copy never
 * reach the caller's list.
 */
package io.imagekit.models

private object AiTasksTaskSelectMetadataBuilderFromToMutable :
    Function1<
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
    > {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary> = it.toMutableList()
}
