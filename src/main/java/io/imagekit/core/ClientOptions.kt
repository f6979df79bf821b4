/*
 * Carries the HTTP client, base URL and optional private key that every request is built from;
 * instances come only through Builder.
 */
package io.imagekit.core

import java.net.http.HttpClient

class ClientOptions
private constructor(
    val httpClient: HttpClient,
    val baseUrl: String,
    val privateKey: String?,
) {

    // Round-trips through Builder: the base URL it carries is already trimmed, and the same
    // HttpClient object is passed on.
    fun toBuilder() = Builder().httpClient(httpClient).baseUrl(baseUrl).privateKey(privateKey)

    class Builder internal constructor() {
        private var httpClient: HttpClient? = null
        private var baseUrl: String = DEFAULT_BASE_URL
        private var privateKey: String? = null

        fun httpClient(httpClient: HttpClient) = apply { this.httpClient = httpClient }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /** Sent as the user name of HTTP basic authentication; without it no key is sent. */
        fun privateKey(privateKey: String?) = apply { this.privateKey = privateKey }

        // With no client given, a new default HttpClient is used. All trailing slashes are
        // removed, e.g. a base URL ending in "//" loses both, so the "/" that toHttpRequest adds
        // stays single.
        fun build() =
            ClientOptions(
                httpClient ?: HttpClient.newHttpClient(),
                baseUrl.trimEnd('/'),
                privateKey,
            )
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://api.imagekit.io"

        @JvmStatic fun builder() = Builder()
    }
}
