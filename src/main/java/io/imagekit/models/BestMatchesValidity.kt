/*
 * Maps a metadata value item to an Int validity score by delegating to the item's own validity()
 * method.
 */
package io.imagekit.models

/** @suppress */
private object BestMatchesValidity : ((ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem) -> Int) {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem): Int =
        it.validity()
}
