/*
 * Binds a URL endpoint returned by the API. Every JSON key is optional with a null default, so a
 * missing key becomes an empty Optional from its accessor.
 */
package io.imagekit.models.accounts.urlendpoints

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class UrlEndpointResponse @JsonCreator private constructor(
    @JsonProperty("id") private val id: String? = null,
    @JsonProperty("description") private val description: String? = null,
    @JsonProperty("origins") private val origins: List<String>? = null,
    @JsonProperty("urlPrefix") private val urlPrefix: String? = null,
) : JsonModel() {
    fun id(): Optional<String> = Optional.ofNullable(id)

    fun description(): Optional<String> = Optional.ofNullable(description)

    fun origins(): Optional<List<String>> = Optional.ofNullable(origins)

    fun urlPrefix(): Optional<String> = Optional.ofNullable(urlPrefix)

    /**
     * Checks nothing and returns this. None of the four fields is required or constrained here.
     */
    fun validate() = apply {}
}
