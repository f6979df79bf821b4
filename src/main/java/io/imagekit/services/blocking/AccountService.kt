package io.imagekit.services.blocking

import io.imagekit.core.ClientOptions
import io.imagekit.services.blocking.accounts.OriginService
import io.imagekit.services.blocking.accounts.UrlEndpointService
import io.imagekit.services.blocking.accounts.UsageAnalyticsService
import io.imagekit.services.blocking.accounts.UsageService
import java.util.function.Consumer

/**
 * Groups the account-level sub-services. It has no request methods of its own, only accessors for
 * usage, usage analytics, origins, URL endpoints and webhooks.
 */
interface AccountService {
    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AccountService

    fun usage(): UsageService

    fun usageAnalytics(): UsageAnalyticsService

    fun origins(): OriginService

    fun urlEndpoints(): UrlEndpointService

    /**
     * Fully qualified so that the accounts WebhookService is used rather than any same-named type
     * visible from this package. Keep the qualification.
     */
    fun webhooks(): io.imagekit.services.blocking.accounts.WebhookService

    /**
     * A view of [AccountService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun usage(): UsageService.WithRawResponse

        fun usageAnalytics(): UsageAnalyticsService.WithRawResponse

        fun origins(): OriginService.WithRawResponse

        fun urlEndpoints(): UrlEndpointService.WithRawResponse

        /**
         * Keep these raw accessors one-for-one with the plain accessors above.
         */
        fun webhooks(): io.imagekit.services.blocking.accounts.WebhookService.WithRawResponse
    }
}
