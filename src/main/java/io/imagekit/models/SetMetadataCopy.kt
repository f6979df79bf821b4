package io.imagekit.models

private object SetMetadataCopy :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata> {

    /**
     * Same shallow copy as FromSetMetadataCopy; elements are neither copied nor validated.
     */
    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata> = it.toMutableList()
}
