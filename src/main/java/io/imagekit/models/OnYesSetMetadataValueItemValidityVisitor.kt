/*
 * Scores one metadata value item: a string, number or boolean scores 1, and JSON of an
 * unrecognized shape scores 0.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.models.ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem

class OnYesSetMetadataValueItemValidityVisitor internal constructor() : MetadataValueItem.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    override fun unknown(json: JsonValue?) = 0
}
