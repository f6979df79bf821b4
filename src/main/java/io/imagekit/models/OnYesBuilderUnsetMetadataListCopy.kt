/*
 * Copies a read-only list of unset-metadata actions into a new mutable list, so later additions
 * leave the caller's list unchanged.
 */
package io.imagekit.models

internal object OnYesBuilderUnsetMetadataListCopy :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) ->
    MutableList<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata> {

    override fun invoke(
        items: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>
    ): MutableList<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata> = items.toMutableList()
}
