/*
 * Validates every set-metadata action in list order; an empty list passes without any call.
 */
package io.imagekit.models

internal object OnYesValidateSetMetadataList :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) -> Unit {

    override fun invoke(items: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) {
        items.forEach { it.validate() }
    }
}
