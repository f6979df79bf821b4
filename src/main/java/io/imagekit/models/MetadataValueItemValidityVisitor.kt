package io.imagekit.models

import io.imagekit.core.JsonValue

/** Scores a metadata value item: 1 for a known variant, 0 for an unknown one. */
internal class MetadataValueItemValidityVisitor :
    ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem.Visitor<Int> {

    /**
     * A known variant scores 1 regardless of its content, including an empty string.
     */
    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * An unknown variant scores 0, so a value holding one is counted as not valid.
     */
    override fun unknown(json: JsonValue?) = 0
}
