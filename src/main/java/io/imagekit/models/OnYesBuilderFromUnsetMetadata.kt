/*
 * Returns a new mutable list holding the given OnYes UnsetMetadata entries in the same order, via
 * toMutableList.
 */
package io.imagekit.models

internal object OnYesBuilderFromUnsetMetadata :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>,
        MutableList<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) =
        it.toMutableList()
}
