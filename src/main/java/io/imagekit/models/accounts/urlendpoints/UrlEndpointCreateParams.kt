/*
 * Builds the body of a URL endpoint create call. The Builder edits a UrlEndpointRequest.Builder in
 * place, and build turns it into the finished request held by the params.
 */
package io.imagekit.models.accounts.urlendpoints

class UrlEndpointCreateParams private constructor(private val body: UrlEndpointRequest) {
    fun urlEndpointRequest() = body

    class Builder internal constructor() {
        private var body = UrlEndpointRequest.builder()

        /**
         * Replaces the body under construction with a builder copy of request. Values set before
         * this call are discarded, while setters called afterwards refine the copied request.
         */
        fun urlEndpointRequest(request: UrlEndpointRequest) = apply { body = request.toBuilder() }

        fun description(description: String) = apply { body.description(description) }

        fun origins(origins: List<String>) = apply { body.origins(origins) }

        fun urlPrefix(urlPrefix: String) = apply { body.urlPrefix(urlPrefix) }

        fun build() = UrlEndpointCreateParams(body.build())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
