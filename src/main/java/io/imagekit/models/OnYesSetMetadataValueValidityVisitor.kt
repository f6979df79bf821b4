/*
 * Scores a set-metadata value: a scalar scores 1, unrecognized JSON scores 0, and a mixed list
 * scores the sum of its items' scores.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value
import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem

class OnYesSetMetadataValueValidityVisitor internal constructor() : Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * Item scores 1, 1 and 0 sum to 2; an empty list gives 0.
     */
    override fun visitMixed(mixed: List<MetadataValueItem>) = mixed.sumOf { it.validity().toInt() }

    override fun unknown(json: JsonValue?) = 0
}
