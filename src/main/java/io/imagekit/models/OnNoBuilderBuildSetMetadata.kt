/*
 * Applies toImmutable to a list of SetMetadata entries and returns that result; no entry is
 * checked, filtered or reordered here.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnNoBuilderBuildSetMetadata :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnNo.SetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnNo.SetMetadata> {

    override fun invoke(
        metadata: List<ExtensionItem.AiTasks.Task.YesNo.OnNo.SetMetadata>
    ): List<ExtensionItem.AiTasks.Task.YesNo.OnNo.SetMetadata> {
        return metadata.toImmutable()
    }
}
