/*
 * Declares the usage service and its raw-response view, with option handling only and no requests.
 * UsageServiceImpl returns a new anonymous view on each withRawResponse call. That view turns
 * withOptions into a new UsageServiceImpl over copied, modified options, followed by that
 * instance's own raw view.
 */
package io.imagekit.services.blocking.accounts

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

interface UsageService {
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageService

    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class UsageServiceImpl(private val clientOptions: ClientOptions) : UsageService {
    override fun withRawResponse(): UsageService.WithRawResponse =
        object : UsageService.WithRawResponse {
            override fun withOptions(modifier: Consumer<ClientOptions.Builder>) =
                this@UsageServiceImpl.withOptions(modifier).withRawResponse()
        }

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageService =
        UsageServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())
}
