package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue.DefaultValueItem

class DefaultValueItemValidityVisitor :
    DefaultValueItem.Visitor<Int> {

    /**
     * Every recognised item scores exactly 1, whatever its content.
     */
    override fun visitString(string: String): Int = 1

    override fun visitNumber(number: Double): Int = 1

    override fun visitBool(bool: Boolean): Int = 1

    /**
     * An unrecognised JSON shape scores 0, while each of the three known variants scores 1.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
