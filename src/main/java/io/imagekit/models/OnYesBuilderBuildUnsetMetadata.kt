/*
 * Passes a list of OnYes UnsetMetadata entries through toImmutable and returns the result, with
 * the same element type.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnYesBuilderBuildUnsetMetadata :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>,
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) =
        it.toImmutable()
}
