/*
 * Pairs an optional endpoint id with a request body for an update call. The body is built from a
 * UrlEndpointRequest.Builder, and toBuilder round-trips both parts.
 */
package io.imagekit.models.accounts.urlendpoints

import java.util.Optional

class UrlEndpointUpdateParams private constructor(
    private val id: String?,
    private val body: UrlEndpointRequest,
) {
    fun id(): Optional<String> = Optional.ofNullable(id)

    fun urlEndpointRequest() = body

    /**
     * Passing body through urlEndpointRequest turns it back into a builder, so the new Builder
     * edits a copy instead of this instance's body.
     */
    fun toBuilder() = Builder().id(id).urlEndpointRequest(body)

    class Builder internal constructor() {
        private var id: String? = null
        // Starts from an empty request builder. Calling build without urlEndpointRequest therefore
        // sends a body with all three fields null.
        private var body = UrlEndpointRequest.builder()

        fun id(id: String?) = apply { this.id = id }

        fun urlEndpointRequest(request: UrlEndpointRequest) = apply { body = request.toBuilder() }

        fun build() = UrlEndpointUpdateParams(id, body.build())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
