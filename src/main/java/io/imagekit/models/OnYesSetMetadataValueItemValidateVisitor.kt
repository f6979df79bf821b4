/*
 * Validation visitor for one metadata value item; strings, numbers and booleans all pass with no
 * further checks.
 */
package io.imagekit.models

import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem

class OnYesSetMetadataValueItemValidateVisitor internal constructor() : MetadataValueItem.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
