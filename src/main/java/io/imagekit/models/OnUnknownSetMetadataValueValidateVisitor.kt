package io.imagekit.models

/** Validates a metadata value, checking every item of a mixed value. */
internal class OnUnknownSetMetadataValueValidateVisitor :
    ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.Visitor<Unit> {

    /**
     * Known scalar variants need no further checks.
     */
    override fun visitString(string: String) {}

    /**
     * Any number passes, because no range is checked here.
     */
    override fun visitNumber(number: Double) {}

    /**
     * Both true and false pass.
     */
    override fun visitBool(bool: Boolean) {}

    /**
     * Only the mixed variant holds nested items, so it is the only one that recurses.
     */
    override fun visitMixed(
        mixed: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>
    ) {
        // Each item's validate() runs in list order, so the first invalid item stops the check; an
        // empty list passes.
        mixed.forEach { it.validate() }
    }
}
