package io.imagekit.models

private object SetMetadataValidityGetter :
    (ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value) -> Int {

    /**
     * Function-object form of Value.validity(), usable wherever a (Value) -> Int is expected.
     */
    override fun invoke(
        it: ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value
    ): Int = it.validity()
}
