/*
 * Exposes create, update, list, delete and get for URL endpoints as futures. UrlEndpointRequests
 * builds each request, and WithRawResponseImpl sends it with executeAsync and parses the body into
 * a UrlEndpointResponse, or into a list of them for list. The outer service then unwraps each
 * parsed response with parse(). delete is the exception: its raw response is not parsed, and the
 * outer call completes with null.
 */
package io.imagekit.services.async.accounts

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.executeAsync
import io.imagekit.core.parsed
import io.imagekit.models.accounts.urlendpoints.UrlEndpointCreateParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointDeleteParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointGetParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointListParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointResponse
import io.imagekit.models.accounts.urlendpoints.UrlEndpointUpdateParams
import io.imagekit.services.blocking.accounts.UrlEndpointRequests
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class UrlEndpointServiceAsyncImpl(private val clientOptions: ClientOptions) :
    UrlEndpointServiceAsync {
    /**
     * Built on first access and reused for every call on this instance.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): UrlEndpointServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from the modified options builder; this instance keeps its own
     * options reference.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UrlEndpointServiceAsync =
        UrlEndpointServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: UrlEndpointCreateParams, requestOptions: RequestOptions) =
        withRawResponse.create(params, requestOptions).thenApply { it.parse() }

    override fun update(params: UrlEndpointUpdateParams, requestOptions: RequestOptions) =
        withRawResponse.update(params, requestOptions).thenApply { it.parse() }

    override fun list(params: UrlEndpointListParams, requestOptions: RequestOptions) =
        withRawResponse.list(params, requestOptions).thenApply { it.parse() }

    /**
     * Completes with null after the request finishes and discards the response.
     */
    override fun delete(
        params: UrlEndpointDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> = withRawResponse.delete(params, requestOptions).thenApply { null }

    override fun get(params: UrlEndpointGetParams, requestOptions: RequestOptions) =
        withRawResponse.get(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        UrlEndpointServiceAsync.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UrlEndpointServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * UrlEndpointRequests.create builds the request, and the raw response is parsed into a
         * single UrlEndpointResponse.
         */
        override fun create(params: UrlEndpointCreateParams, requestOptions: RequestOptions) =
            send(UrlEndpointRequests.create(params)).thenApply { it.parsed<UrlEndpointResponse>() }

        override fun update(params: UrlEndpointUpdateParams, requestOptions: RequestOptions) =
            send(UrlEndpointRequests.update(params)).thenApply { it.parsed<UrlEndpointResponse>() }

        /**
         * UrlEndpointRequests.list() is called without params, and the body is parsed as a
         * List<UrlEndpointResponse> rather than as a single object.
         */
        override fun list(params: UrlEndpointListParams, requestOptions: RequestOptions) =
            send(UrlEndpointRequests.list()).thenApply { it.parsed<List<UrlEndpointResponse>>() }

        /**
         * Returns the raw response future without any parsing.
         */
        override fun delete(params: UrlEndpointDeleteParams, requestOptions: RequestOptions) =
            send(UrlEndpointRequests.delete(params))

        override fun get(params: UrlEndpointGetParams, requestOptions: RequestOptions) =
            send(UrlEndpointRequests.get(params)).thenApply { it.parsed<UrlEndpointResponse>() }

        /**
         * Every request in this class goes out through this call to clientOptions.executeAsync.
         */
        private fun send(request: ApiRequest) = clientOptions.executeAsync(request)
    }
}
