package io.imagekit.models

import io.imagekit.core.toImmutable

private object BuildSetMetadataImmutable :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<
            ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata,
            > {

    /**
     * Nothing is called on the elements here; only toImmutable sees the list itself.
     */
    override fun invoke(
        it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>
    ): List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata> = it.toImmutable()
}
