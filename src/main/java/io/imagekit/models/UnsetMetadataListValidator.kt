package io.imagekit.models

private object UnsetMetadataListValidator :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata>) -> Unit {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata>) {
        // An empty list makes no calls.
        it.forEach { it.validate() }
    }
}
