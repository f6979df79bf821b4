/*
 * Copies an on-yes unset-metadata list into a new mutable list, so a builder can add entries
 * without touching the caller's list.
 */
package io.imagekit.models

/** @suppress */
private object OnYesFromUnsetMetadataMutable :
    ((List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) ->
        List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>) {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata>
    ): List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.UnsetMetadata> = it.toMutableList()
}
