/*
 * Scores a set-metadata value: each scalar counts 1, an unrecognized JSON value counts 0, and a
 * mixed list counts the sum of its items' scores.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

/** @suppress */
class SetMetadataValueValidity :
    ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * For example, items scoring 1, 1 and 0 sum to 2, and an empty list gives 0.
     */
    override fun visitMixed(
        mixed: List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>
    ) = mixed.sumOf { it.validity().toInt() }

    override fun unknown(json: JsonValue?) = 0
}
