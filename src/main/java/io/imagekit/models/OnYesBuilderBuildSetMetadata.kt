/*
 * Passes a list of OnYes SetMetadata entries through toImmutable and returns the result, keeping
 * the element type.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnYesBuilderBuildSetMetadata :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>,
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>) =
        it.toImmutable()
}
