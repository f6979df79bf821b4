/*
 * Scores a metadata value item: a string, number or boolean item counts 1, and an unrecognized
 * JSON value counts 0, marking it as unknown.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

/** @suppress */
class MetadataValueItemValidity :
    ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    override fun unknown(json: JsonValue?) = 0
}
