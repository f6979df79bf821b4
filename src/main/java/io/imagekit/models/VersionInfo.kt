/*
 * Holds an optional id and name read from JSON. Each accessor wraps a missing field in an empty
 * Optional, and validate checks nothing.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class VersionInfo @JsonCreator private constructor(
    @JsonProperty("id") private val id: String? = null,
    @JsonProperty("name") private val name: String? = null,
) : JsonModel() {
    fun id(): Optional<String> = Optional.ofNullable(id)

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun validate() {}
}
