/*
 * Copies a vocabulary list into a new mutable list via toMutableList; the elements are the same
 * objects, and only the list container is new.
 */
package io.imagekit.models

internal object SelectMetadataBuilderFromCopy :
    (List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>) -> List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {

    override fun invoke(
        vocabulary: List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {
        return vocabulary.toMutableList()
    }
}
