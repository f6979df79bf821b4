package io.imagekit.models

import io.imagekit.core.JsonValue

/** Scores a metadata value; a mixed value sums the scores of its items. */
internal class ValueValidityVisitor :
    ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    override fun visitMixed(
        mixed: List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>
    ) = mixed.sumOf { it.validity() }

    /**
     * Unknown top-level variants score 0, unlike mixed values, which score by their items.
     */
    override fun unknown(json: JsonValue?) = 0
}
