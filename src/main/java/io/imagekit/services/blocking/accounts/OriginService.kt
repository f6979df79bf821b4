/*
 * Declares the origin service and its raw-response view, which carry only option handling and make
 * no requests. OriginServiceImpl builds a fresh anonymous raw view on each withRawResponse call.
 * That view's withOptions goes back through the outer withOptions, so changed options yield a new
 * OriginServiceImpl and then its raw view.
 */
package io.imagekit.services.blocking.accounts

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

interface OriginService {
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): OriginService

    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class OriginServiceImpl(private val clientOptions: ClientOptions) : OriginService {
    override fun withRawResponse(): OriginService.WithRawResponse =
        object : OriginService.WithRawResponse {
            override fun withOptions(modifier: Consumer<ClientOptions.Builder>) =
                this@OriginServiceImpl.withOptions(modifier).withRawResponse()
        }

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): OriginService =
        OriginServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())
}
