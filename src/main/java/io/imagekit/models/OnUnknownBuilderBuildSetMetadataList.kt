/*
 * Passes a list of SetMetadata entries to the core toImmutable helper and returns its result, with
 * the element type unchanged.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object OnUnknownBuilderBuildSetMetadataList :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) =
        it.toImmutable()
}
