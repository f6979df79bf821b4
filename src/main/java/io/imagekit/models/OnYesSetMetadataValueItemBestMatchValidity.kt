/*
 * Wraps MetadataValueItem.validity() as a function object, so an item's integer score can be
 * passed around.
 */
package io.imagekit.models

import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem

internal object OnYesSetMetadataValueItemBestMatchValidity : (MetadataValueItem) -> Int {

    override fun invoke(it: MetadataValueItem): Int = it.validity()
}
