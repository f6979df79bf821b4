/*
 * Holds the body fields of a URL endpoint request: description, origins and urlPrefix. The
 * Builder's internal fields let toBuilder copy an existing request back into an editable builder.
 */
package io.imagekit.models.accounts.urlendpoints

import io.imagekit.core.toImmutable

class UrlEndpointRequest private constructor(
    private val description: String?,
    private val origins: List<String>?,
    private val urlPrefix: String?,
) {
    /**
     * Copies all three fields straight into the builder's internal vars, including nulls, so
     * fields that were never set stay unset after the round trip.
     */
    fun toBuilder() = Builder().also {
        it.description = description
        it.origins = origins
        it.urlPrefix = urlPrefix
    }

    class Builder internal constructor() {
        internal var description: String? = null
        internal var origins: List<String>? = null
        internal var urlPrefix: String? = null

        fun description(description: String) = apply { this.description = description }

        fun origins(origins: List<String>) = apply { this.origins = origins }

        fun urlPrefix(urlPrefix: String) = apply { this.urlPrefix = urlPrefix }

        /**
         * Only origins goes through toImmutable, and only when it is non-null. Unset fields stay
         * null in the built request.
         */
        fun build() = UrlEndpointRequest(description, origins?.toImmutable(), urlPrefix)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
