package io.imagekit.models

private object UnsetMetadataCopy :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> {

    /**
     * New mutable list each call; entries are the same UnsetMetadata objects as the input.
     */
    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> = it.toMutableList()
}
