/*
 * Copies an UnsetMetadata list into a new mutable list, so adding to or removing from the copy
 * never changes the input list.
 */
package io.imagekit.models

private object OnUnknownBuilderFromUnsetMetadataList :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) =
        it.toMutableList()
}
