/*
 * Provides the versions group of the file service with option handling only; neither the plain
 * service nor its raw view sends a request. The raw view is created lazily and reused. withOptions
 * on either type returns a new instance over copied options.
 */
package io.imagekit.services.blocking.files

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

class VersionServiceImpl(private val clientOptions: ClientOptions) : VersionService {
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): VersionService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): VersionService =
        VersionServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        VersionService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): VersionService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())
    }
}
