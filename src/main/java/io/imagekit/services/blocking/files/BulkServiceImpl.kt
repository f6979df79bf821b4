/*
 * Runs bulk operations on files: deleting by file ids, adding tags, and removing tags or AI tags.
 * The plain service forwards to its raw-response view and parses the result. The raw view takes
 * each request from BulkRequests and sends it through ClientOptions.execute, returning the
 * response with its declared model type. Every bulk request is a POST whose JSON body is the
 * params object itself, and withOptions yields a new instance over copied options.
 */
package io.imagekit.services.blocking.files

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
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
import java.util.function.Consumer

class BulkServiceImpl(private val clientOptions: ClientOptions) : BulkService {
    /**
     * Built on the first call and then reused for every operation on this instance.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): BulkService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): BulkService =
        BulkServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun delete(params: BulkDeleteParams, requestOptions: RequestOptions) =
        withRawResponse.delete(params, requestOptions).parse()

    override fun addTags(params: BulkAddTagsParams, requestOptions: RequestOptions) =
        withRawResponse.addTags(params, requestOptions).parse()

    override fun removeAiTags(params: BulkRemoveAiTagsParams, requestOptions: RequestOptions) =
        withRawResponse.removeAiTags(params, requestOptions).parse()

    override fun removeTags(params: BulkRemoveTagsParams, requestOptions: RequestOptions) =
        withRawResponse.removeTags(params, requestOptions).parse()

    /**
     * Holds no state but the options, so a new instance per withOptions call is enough to change
     * the settings for raw calls.
     */
    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        BulkService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): BulkService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // The declared return type fixes the model that parsed reads, here BulkDeleteResponse;
        // each raw method follows this shape with its own response type.
        override fun delete(
            params: BulkDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<BulkDeleteResponse> =
            clientOptions.execute(BulkRequests.delete(params)).parsed()

        override fun addTags(
            params: BulkAddTagsParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<BulkAddTagsResponse> =
            clientOptions.execute(BulkRequests.addTags(params)).parsed()

        override fun removeAiTags(
            params: BulkRemoveAiTagsParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<BulkRemoveAiTagsResponse> =
            clientOptions.execute(BulkRequests.removeAiTags(params)).parsed()

        override fun removeTags(
            params: BulkRemoveTagsParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<BulkRemoveTagsResponse> =
            clientOptions.execute(BulkRequests.removeTags(params)).parsed()
    }
}

/** The bulk requests, shared by the blocking and the async service. */
internal object BulkRequests {
    /**
     * Deletion is sent as a POST with params as its JSON body, not as an HTTP DELETE.
     */
    fun delete(params: BulkDeleteParams) =
        ApiRequest("POST", "v1/files/batch/deleteByFileIds", json = params)

    /**
     * Adding and removing tags share the v1/files prefix and differ only in the last path segment.
     */
    fun addTags(params: BulkAddTagsParams) = ApiRequest("POST", "v1/files/addTags", json = params)

    fun removeTags(params: BulkRemoveTagsParams) =
        ApiRequest("POST", "v1/files/removeTags", json = params)

    /**
     * The path writes the AI part in capitals as removeAITags while the method is named
     * removeAiTags; renaming one does not change the other.
     */
    fun removeAiTags(params: BulkRemoveAiTagsParams) =
        ApiRequest("POST", "v1/files/removeAITags", json = params)
}
