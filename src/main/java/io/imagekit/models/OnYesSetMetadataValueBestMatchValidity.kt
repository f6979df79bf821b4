/*
 * Wraps Value.validity() as a function object that returns the value's integer score.
 */
package io.imagekit.models

import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value

internal object OnYesSetMetadataValueBestMatchValidity : (Value) -> Int {

    override fun invoke(it: Value): Int = it.validity()
}
