/*
 * Declares the webhook service and a raw-response view that only derive copies with changed
 * options and never send a request. Every withRawResponse call creates a new anonymous view. Its
 * withOptions delegates to the outer withOptions, which builds a new WebhookServiceImpl, and
 * returns that instance's raw view.
 */
package io.imagekit.services.blocking.accounts

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

interface WebhookService {
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WebhookService

    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class WebhookServiceImpl(private val clientOptions: ClientOptions) : WebhookService {
    override fun withRawResponse(): WebhookService.WithRawResponse =
        object : WebhookService.WithRawResponse {
            override fun withOptions(modifier: Consumer<ClientOptions.Builder>) =
                this@WebhookServiceImpl.withOptions(modifier).withRawResponse()
        }

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): WebhookService =
        WebhookServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())
}
