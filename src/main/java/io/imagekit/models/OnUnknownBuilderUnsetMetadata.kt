/*
 * Copies an UnsetMetadata list into a new mutable list; changes to the copy never reach the input
 * list.
 */
package io.imagekit.models

private object OnUnknownBuilderUnsetMetadata :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) =
        it.toMutableList()
}
