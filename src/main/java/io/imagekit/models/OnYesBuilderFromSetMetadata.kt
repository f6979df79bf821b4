/*
 * Returns a new mutable list holding the given OnYes SetMetadata entries in the same order, via
 * toMutableList.
 */
package io.imagekit.models

internal object OnYesBuilderFromSetMetadata :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>,
        MutableList<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnYes.SetMetadata>) =
        it.toMutableList()
}
