/*
 * Validates a set-metadata value: string, number and boolean values need no check, while a mixed
 * list validates each of its items.
 */
package io.imagekit.models

/** @suppress */
class SetMetadataValueValidateVisitor :
    ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}

    override fun visitMixed(mixed: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>) {
        // Items are checked in order; an exception from one item stops the loop.
        mixed.forEach { it.validate() }
    }
}
