/*
 * Copies an on-yes set-metadata list into a new mutable list, so a builder can add entries without
 * touching the caller's list.
 */
package io.imagekit.models

/** @suppress */
private object OnYesFromSetMetadataMutable :
    ((List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) ->
        List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>) {

    override fun invoke(
        it: List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata>
    ): List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata> = it.toMutableList()
}
