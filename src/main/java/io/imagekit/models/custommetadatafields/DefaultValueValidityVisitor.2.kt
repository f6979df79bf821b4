package io.imagekit.models.custommetadatafields

import io.imagekit.core.JsonValue
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue

class DefaultValueValidityVisitor : DefaultValue.Visitor<Int> {

    override fun visitString(string: String): Int = 1

    override fun visitNumber(number: Double): Int = 1

    override fun visitBool(bool: Boolean): Int = 1

    /**
     * Sums item scores, so a list of three known items plus one unknown scores 1+1+1+0 = 3; an
     * empty list scores 0.
     */
    override fun visitMixed(mixed: List<DefaultValue.DefaultValueItem>): Int =
        mixed.sumOf { it.validity() }

    /**
     * Anything outside the known variants scores 0, ranking below every recognised value.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
