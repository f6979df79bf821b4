/*
 * Passes an on-yes set-metadata list through the core toImmutable helper and returns the result
 * typed as a read-only List, the shape a built object holds.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

/** @suppress */
private object OnYesBuildSetMetadataImmutable :
    ((List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) ->
        List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>
    ): List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata> = it.toImmutable()
}
