/*
 * Validates a set-metadata value: scalars pass unchecked, and a mixed list passes only if
 * validate() on each of its items completes.
 */
package io.imagekit.models

import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value
import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem

class OnYesSetMetadataValueValidateVisitor internal constructor() : Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}

    override fun visitMixed(mixed: List<MetadataValueItem>) {
        // An empty list passes.
        mixed.forEach { it.validate() }
    }
}
