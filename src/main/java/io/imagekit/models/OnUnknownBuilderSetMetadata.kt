/*
 * Copies a SetMetadata list into a new mutable list; changes to the copy never reach the input
 * list.
 */
package io.imagekit.models

private object OnUnknownBuilderSetMetadata :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) =
        it.toMutableList()
}
