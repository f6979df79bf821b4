package io.imagekit.models

/** Validates a single metadata value item; known variants need no further checks. */
internal class OnUnknownSetMetadataValueItemValidateVisitor :
    ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem.Visitor<
        Unit
    > {

    // Accepts any string; there is nothing to check inside a known scalar variant.
    override fun visitString(string: String) {}

    // Any number passes, because no range is checked here.
    override fun visitNumber(number: Double) {}

    // Both true and false pass.
    override fun visitBool(bool: Boolean) {}
}
