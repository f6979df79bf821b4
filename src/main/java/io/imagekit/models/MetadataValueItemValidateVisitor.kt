/*
 * A visitor that accepts every string, number and boolean metadata value item without any checks,
 * since each case returns immediately.
 */
package io.imagekit.models

/** @suppress */
class MetadataValueItemValidateVisitor : ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
