/*
 * A model with no named fields, so every key that is read lands in the inherited
 * additional-properties map.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonModel

/** Free-form key-value pairs; all of them are in [_additionalProperties]. */
class CustomMetadata @JsonCreator private constructor() : JsonModel() {
    fun validate() {}

    companion object {
        /**
         * Builds an instance by converting the given map through JSON_MAPPER.
         */
        @JvmStatic
        fun of(values: Map<String, Any?>): CustomMetadata =
            JSON_MAPPER.convertValue(values, CustomMetadata::class.java)
    }
}
