/*
 * Declares the usage analytics service and its raw-response view, neither of which sends requests;
 * both only derive copies with changed options. Each withRawResponse call returns a new anonymous
 * view bound to this instance. That view's withOptions builds a new UsageAnalyticsServiceImpl from
 * the modified options and returns its raw view.
 */
package io.imagekit.services.blocking.accounts

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

interface UsageAnalyticsService {
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageAnalyticsService

    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class UsageAnalyticsServiceImpl(private val clientOptions: ClientOptions) : UsageAnalyticsService {
    override fun withRawResponse(): UsageAnalyticsService.WithRawResponse =
        object : UsageAnalyticsService.WithRawResponse {
            override fun withOptions(modifier: Consumer<ClientOptions.Builder>) =
                this@UsageAnalyticsServiceImpl.withOptions(modifier).withRawResponse()
        }

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageAnalyticsService =
        UsageAnalyticsServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())
}
