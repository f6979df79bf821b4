/*
 * Copies a SetMetadata list into a new mutable list, so adding to or removing from the copy never
 * changes the input.
 */
package io.imagekit.models

private object OnUnknownBuilderFromSetMetadataList :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) =
        it.toMutableList()
}
