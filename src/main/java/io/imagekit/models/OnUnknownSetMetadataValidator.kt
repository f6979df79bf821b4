/*
 * Validates a list of on-unknown set-metadata entries by calling validate() on each in turn; an
 * empty list passes, and the first entry that throws stops the loop.
 */
package io.imagekit.models

/** @suppress */
private object OnUnknownSetMetadataValidator : ((List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) -> Unit) {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata>) {
        it.forEach { item -> item.validate() }
    }
}
