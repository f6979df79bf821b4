/*
 * Passes an on-yes unset-metadata list through the core toImmutable helper and returns the result
 * typed as a read-only List, the shape a built object holds.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

/** @suppress */
private object OnYesBuildUnsetMetadataImmutable :
    ((List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) ->
        List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>
    ): List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata> = it.toImmutable()
}
