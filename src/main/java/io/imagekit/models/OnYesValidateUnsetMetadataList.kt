/*
 * Validates every unset-metadata action in list order; an empty list passes without any call.
 */
package io.imagekit.models

internal object OnYesValidateUnsetMetadataList :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) -> Unit {

    override fun invoke(items: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) {
        items.forEach { it.validate() }
    }
}
