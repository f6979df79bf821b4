/*
 * Applies toImmutable to a list of SelectMetadata vocabulary values; no value is filtered here,
 * including any that VocabularyValidityVisitor would score 0.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object SelectMetadataBuilderBuildImmutable :
    (List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>) -> List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {

    override fun invoke(
        vocabulary: List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>
    ): List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary> {
        return vocabulary.toImmutable()
    }
}
