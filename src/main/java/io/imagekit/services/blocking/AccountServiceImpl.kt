/*
 * Groups the account-level services behind one entry point that holds a single ClientOptions,
 * handing out each child service and a raw-response view of them all. Each child is built lazily
 * on first access from the same options, so one AccountServiceImpl returns the same child instance
 * every time it is asked. withOptions never alters this instance; it copies the options through a
 * builder, applies the modifier and returns a new AccountServiceImpl whose children are built
 * afresh.
 */
package io.imagekit.services.blocking

import io.imagekit.core.ClientOptions
import io.imagekit.services.blocking.accounts.OriginServiceImpl
import io.imagekit.services.blocking.accounts.UrlEndpointServiceImpl
import io.imagekit.services.blocking.accounts.UsageAnalyticsServiceImpl
import io.imagekit.services.blocking.accounts.UsageServiceImpl
import io.imagekit.services.blocking.accounts.WebhookServiceImpl
import java.util.function.Consumer

class AccountServiceImpl(private val clientOptions: ClientOptions) : AccountService {
    /**
     * Created on the first withRawResponse call and then reused, so repeated calls return the same
     * view.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }
    private val usage by lazy { UsageServiceImpl(clientOptions) }
    private val usageAnalytics by lazy { UsageAnalyticsServiceImpl(clientOptions) }
    private val origins by lazy { OriginServiceImpl(clientOptions) }
    private val urlEndpoints by lazy { UrlEndpointServiceImpl(clientOptions) }
    private val webhooks by lazy { WebhookServiceImpl(clientOptions) }

    override fun withRawResponse(): AccountService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AccountService =
        AccountServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun usage() = usage

    override fun usageAnalytics() = usageAnalytics

    override fun origins() = origins

    override fun urlEndpoints() = urlEndpoints

    override fun webhooks() = webhooks

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        AccountService.WithRawResponse {
        /**
         * The raw view keeps its own AccountServiceImpl over the same options and asks that
         * instance's children for their raw views, rather than reaching back into the outer
         * instance.
         */
        private val service = AccountServiceImpl(clientOptions)

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AccountService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun usage() = service.usage().withRawResponse()

        override fun usageAnalytics() = service.usageAnalytics().withRawResponse()

        override fun origins() = service.origins().withRawResponse()

        override fun urlEndpoints() = service.urlEndpoints().withRawResponse()

        override fun webhooks() = service.webhooks().withRawResponse()
    }
}
