/*
 * Calls validate on each vocabulary in order; an empty list passes, and the first exception thrown
 * stops the loop.
 */
package io.imagekit.models

internal object SelectMetadataValidate :
    (List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>) -> Unit {

    override fun invoke(
        vocabularies: List<ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary>
    ) {
        vocabularies.forEach { it.validate() }
    }
}
