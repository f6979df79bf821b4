/*
 * Wraps toMutableList for SelectMetadata vocabulary lists as a function object.
 */
package io.imagekit.models

private object AiTasksTaskSelectMetadataBuilderVocabularyToMutable :
    Function1<
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
        List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>,
    > {

    /**
     * Each call allocates a new list, and an empty input gives an empty mutable list.
     */
    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary> = it.toMutableList()
}
