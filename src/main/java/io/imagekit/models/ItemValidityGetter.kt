package io.imagekit.models

private object ItemValidityGetter :
    (ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem) -> Int {

    /**
     * Same adapter as SetMetadataValidityGetter, one level down for MetadataValueItem entries.
     */
    override fun invoke(
        it: ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem
    ): Int = it.validity()
}
