/*
 * Validates a list of on-unknown unset-metadata entries by calling validate() on each in order; an
 * empty list passes, and the first exception stops the rest.
 */
package io.imagekit.models

/** @suppress */
private object OnUnknownUnsetMetadataValidator : ((List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) -> Unit) {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.UnsetMetadata>) {
        it.forEach { item -> item.validate() }
    }
}
