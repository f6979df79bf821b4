/*
 * Runs the bulk file operations delete, addTags, removeAiTags and removeTags as futures.
 * BulkRequests supplies each ApiRequest. WithRawResponseImpl sends it through executeAsync and
 * turns the raw reply into an HttpResponseFor of the matching response type, and the outer service
 * calls parse() on that to return the model itself. withOptions in both layers returns a new
 * instance built from an edited options builder.
 */
package io.imagekit.services.async.files

import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.executeAsync
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.core.parsed
import io.imagekit.models.files.bulk.BulkAddTagsParams
import io.imagekit.models.files.bulk.BulkAddTagsResponse
import io.imagekit.models.files.bulk.BulkDeleteParams
import io.imagekit.models.files.bulk.BulkDeleteResponse
import io.imagekit.models.files.bulk.BulkRemoveAiTagsParams
import io.imagekit.models.files.bulk.BulkRemoveAiTagsResponse
import io.imagekit.models.files.bulk.BulkRemoveTagsParams
import io.imagekit.models.files.bulk.BulkRemoveTagsResponse
import io.imagekit.services.blocking.files.BulkRequests
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class BulkServiceAsyncImpl(private val clientOptions: ClientOptions) : BulkServiceAsync {
    /**
     * Created lazily once and shared by all four operations on this instance.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): BulkServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): BulkServiceAsync =
        BulkServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Built on the raw-response future, so a failure in sending or parsing also completes this
     * future exceptionally.
     */
    override fun delete(params: BulkDeleteParams, requestOptions: RequestOptions) =
        withRawResponse.delete(params, requestOptions).thenApply { it.parse() }

    override fun addTags(params: BulkAddTagsParams, requestOptions: RequestOptions) =
        withRawResponse.addTags(params, requestOptions).thenApply { it.parse() }

    override fun removeAiTags(params: BulkRemoveAiTagsParams, requestOptions: RequestOptions) =
        withRawResponse.removeAiTags(params, requestOptions).thenApply { it.parse() }

    override fun removeTags(params: BulkRemoveTagsParams, requestOptions: RequestOptions) =
        withRawResponse.removeTags(params, requestOptions).thenApply { it.parse() }

    /**
     * Thin layer that holds only clientOptions; each method pairs a BulkRequests builder with one
     * parsed response type.
     */
    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        BulkServiceAsync.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): BulkServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * The declared return type fixes the type argument of parsed(), so it infers
         * BulkDeleteResponse; changing the signature changes what the body is parsed into.
         */
        override fun delete(
            params: BulkDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<BulkDeleteResponse>> =
            clientOptions.executeAsync(BulkRequests.delete(params)).thenApply { it.parsed() }

        override fun addTags(
            params: BulkAddTagsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<BulkAddTagsResponse>> =
            clientOptions.executeAsync(BulkRequests.addTags(params)).thenApply { it.parsed() }

        /**
         * Same pattern: BulkRequests.removeAiTags builds the request, and the declared type
         * selects BulkRemoveAiTagsResponse for parsing.
         */
        override fun removeAiTags(
            params: BulkRemoveAiTagsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<BulkRemoveAiTagsResponse>> =
            clientOptions.executeAsync(BulkRequests.removeAiTags(params)).thenApply { it.parsed() }

        override fun removeTags(
            params: BulkRemoveTagsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<BulkRemoveTagsResponse>> =
            clientOptions.executeAsync(BulkRequests.removeTags(params)).thenApply { it.parsed() }
    }
}
