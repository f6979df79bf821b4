package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.MaxValue

class MaxValueValidityVisitor : MaxValue.Visitor<Int> {

    override fun visitString(string: String): Int = 1

    override fun visitNumber(number: Double): Int = 1

    /**
     * Unknown JSON scores 0; a string or number bound scores 1.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
