/*
 * Gets the Int score of a SetMetadata Value by delegating to that value's own validity method.
 */
package io.imagekit.models

private object OnUnknownSetMetadataValueValidity :
    (ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value) -> Int {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value) =
        it.validity()
}
