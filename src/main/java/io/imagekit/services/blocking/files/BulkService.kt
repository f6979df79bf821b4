package io.imagekit.services.blocking.files

import com.google.errorprone.annotations.MustBeClosed
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.files.bulk.BulkAddTagsParams
import io.imagekit.models.files.bulk.BulkAddTagsResponse
import io.imagekit.models.files.bulk.BulkDeleteParams
import io.imagekit.models.files.bulk.BulkDeleteResponse
import io.imagekit.models.files.bulk.BulkRemoveAiTagsParams
import io.imagekit.models.files.bulk.BulkRemoveAiTagsResponse
import io.imagekit.models.files.bulk.BulkRemoveTagsParams
import io.imagekit.models.files.bulk.BulkRemoveTagsResponse
import java.util.function.Consumer

interface BulkService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): BulkService

    /**
     * Deletes multiple files. The response contains a list of `fileId`s of deleted files.
     */
    fun delete(params: BulkDeleteParams): BulkDeleteResponse =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: BulkDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): BulkDeleteResponse

    /** Adds tags to one or more existing assets. */
    fun addTags(params: BulkAddTagsParams): BulkAddTagsResponse =
        addTags(params, RequestOptions.none())

    /** @see addTags */
    fun addTags(
        params: BulkAddTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): BulkAddTagsResponse

    /** Removes AITags from multiple files. */
    fun removeAiTags(params: BulkRemoveAiTagsParams): BulkRemoveAiTagsResponse =
        removeAiTags(params, RequestOptions.none())

    /** @see removeAiTags */
    fun removeAiTags(
        params: BulkRemoveAiTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): BulkRemoveAiTagsResponse

    /** Removes tags from one or more existing assets. */
    fun removeTags(params: BulkRemoveTagsParams): BulkRemoveTagsResponse =
        removeTags(params, RequestOptions.none())

    /** @see removeTags */
    fun removeTags(
        params: BulkRemoveTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): BulkRemoveTagsResponse

    /**
     * A view of [BulkService] that provides access to raw HTTP responses for each method.
     *
     * For methods that return a parsed response object, this view augments the parsed response with
     * its raw HTTP response. To access this view, call `BulkService.withRawResponse()`.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): BulkService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkService.delete].
         */
        @MustBeClosed
        fun delete(params: BulkDeleteParams): HttpResponseFor<BulkDeleteResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: BulkDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<BulkDeleteResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkService.addTags].
         */
        @MustBeClosed
        fun addTags(params: BulkAddTagsParams): HttpResponseFor<BulkAddTagsResponse> =
            addTags(params, RequestOptions.none())

        /** @see addTags */
        @MustBeClosed
        fun addTags(
            params: BulkAddTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<BulkAddTagsResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkService.removeAiTags].
         */
        @MustBeClosed
        fun removeAiTags(
            params: BulkRemoveAiTagsParams
        ): HttpResponseFor<BulkRemoveAiTagsResponse> = removeAiTags(params, RequestOptions.none())

        /** @see removeAiTags */
        @MustBeClosed
        fun removeAiTags(
            params: BulkRemoveAiTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<BulkRemoveAiTagsResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkService.removeTags].
         */
        @MustBeClosed
        fun removeTags(params: BulkRemoveTagsParams): HttpResponseFor<BulkRemoveTagsResponse> =
            removeTags(params, RequestOptions.none())

        /** @see removeTags */
        @MustBeClosed
        fun removeTags(
            params: BulkRemoveTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<BulkRemoveTagsResponse>
    }
}
