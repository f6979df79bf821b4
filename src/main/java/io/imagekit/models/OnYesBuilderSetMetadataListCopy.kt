/*
 * Copies a read-only list of set-metadata actions into a new mutable list, so later additions
 * leave the caller's list unchanged.
 */
package io.imagekit.models

internal object OnYesBuilderSetMetadataListCopy :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) ->
    MutableList<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata> {

    override fun invoke(
        items: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>
    ): MutableList<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata> = items.toMutableList()
}
