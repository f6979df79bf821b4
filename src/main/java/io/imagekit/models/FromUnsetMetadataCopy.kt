package io.imagekit.models

private object FromUnsetMetadataCopy :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> {

    /**
     * Adding to or removing from the copy leaves the input unchanged; entries stay shared.
     */
    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> = it.toMutableList()
}
