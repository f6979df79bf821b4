/*
 * Mirrors OnNoBuilderBuildSetMetadata for UnsetMetadata entries: the list goes through
 * toImmutable, and nothing in it is inspected or changed here.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnNoBuilderBuildUnsetMetadata :
    (List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata>) -> List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata> {

    override fun invoke(
        metadata: List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata>
    ): List<ExtensionItem.AiTasks.Task.YesNo.OnNo.UnsetMetadata> {
        return metadata.toImmutable()
    }
}
