/*
 * Calls validate on each SetMetadata in list order; an item that throws stops the rest.
 */
package io.imagekit.models

internal object OnUnknownValidateSetMetadataList :
    Function1<
        List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>,
        Unit,
    > {

    override fun invoke(it: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) {
        it.forEach { it.validate() }
    }
}
