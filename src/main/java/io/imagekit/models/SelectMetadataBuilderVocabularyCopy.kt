/*
 * Copies the vocabulary values into a new mutable list, so appending to or removing from the copy
 * leaves the caller's list as it was.
 */
package io.imagekit.models

internal object SelectMetadataBuilderVocabularyCopy :
    (List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>) -> List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {

    override fun invoke(
        vocabulary: List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {
        return vocabulary.toMutableList()
    }
}
