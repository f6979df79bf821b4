package io.imagekit.models

import io.imagekit.core.toImmutable

private object BuildUnsetMetadataImmutable :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> List<
            ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata,
            > {

    /**
     * Same as the SetMetadata variant but typed for UnsetMetadata; no validate call is made here.
     */
    override fun invoke(
        it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>
    ): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata> = it.toImmutable()
}
