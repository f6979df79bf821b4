/*
 * Calls validate on each UnsetMetadata in list order; an item that throws stops the rest.
 */
package io.imagekit.models

internal object OnUnknownValidateUnsetMetadataList :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>,
        Unit,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) {
        it.forEach { it.validate() }
    }
}
