/*
 * A read-only model of one tag read from JSON. Jackson fills the nullable fields through the
 * private constructor, the accessors wrap them in Optional, and validate checks nothing.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class AiTag @JsonCreator private constructor(
    @JsonProperty("confidence") private val confidence: Double? = null,
    @JsonProperty("name") private val name: String? = null,
    @JsonProperty("source") private val source: String? = null,
) : JsonModel() {
    fun confidence(): Optional<Double> = Optional.ofNullable(confidence)

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun source(): Optional<String> = Optional.ofNullable(source)

    fun validate() = apply {}
}
