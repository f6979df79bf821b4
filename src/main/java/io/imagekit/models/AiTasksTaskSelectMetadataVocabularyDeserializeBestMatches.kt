/*
 * Scores one vocabulary entry by returning the Int that its validity() call yields.
 */
package io.imagekit.models

private object AiTasksTaskSelectMetadataVocabularyDeserializeBestMatches :
    Function1<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary, Int> {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary): Int =
        it.validity()
}
