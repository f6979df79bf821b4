package io.imagekit.models

private object FromSetMetadataCopy :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata> {

    /**
     * Shallow copy: the list is new, but SetMetadata elements are shared with the input.
     */
    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata> = it.toMutableList()
}
