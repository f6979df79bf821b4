package io.imagekit.services.async.files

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

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Asynchronous bulk file operations. Each call returns a CompletableFuture, and withRawResponse
 * gives the same calls wrapped in HttpResponseFor. Only the two-argument form of delete, addTags,
 * removeAiTags and removeTags must be implemented; each one-argument overload just passes
 * RequestOptions.none(). The defaults are spelled out in those overloads because Java callers
 * cannot use Kotlin default arguments, so without them Java would have to pass the options every
 * time. If you change how a default is chosen, change both the overload and the parameter default
 * so Kotlin and Java calls behave alike. withOptions builds a separate view from a changed
 * ClientOptions.Builder and leaves this instance as it was. That lets one caller use different
 * options without affecting others who hold the same service. The nested WithRawResponse follows
 * the same overload pattern, and its own withOptions stays within the raw view.
 */
interface BulkServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): BulkServiceAsync

    /** @see delete */
    fun delete(params: BulkDeleteParams): CompletableFuture<BulkDeleteResponse> =
        delete(params, RequestOptions.none())

    /** Deletes multiple files in a single request. */
    fun delete(
        params: BulkDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<BulkDeleteResponse>

    /** @see addTags */
    fun addTags(params: BulkAddTagsParams): CompletableFuture<BulkAddTagsResponse> =
        addTags(params, RequestOptions.none())

    /** Adds tags to multiple files in a single request. */
    fun addTags(
        params: BulkAddTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<BulkAddTagsResponse>

    /** @see removeAiTags */
    fun removeAiTags(params: BulkRemoveAiTagsParams): CompletableFuture<BulkRemoveAiTagsResponse> =
        removeAiTags(params, RequestOptions.none())

    /** Removes AITags from multiple files in a single request. */
    fun removeAiTags(
        params: BulkRemoveAiTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<BulkRemoveAiTagsResponse>

    /** @see removeTags */
    fun removeTags(params: BulkRemoveTagsParams): CompletableFuture<BulkRemoveTagsResponse> =
        removeTags(params, RequestOptions.none())

    /** Removes tags from multiple files in a single request. */
    fun removeTags(
        params: BulkRemoveTagsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<BulkRemoveTagsResponse>

    /**
     * A view of [BulkServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** @see delete */
        fun delete(
            params: BulkDeleteParams
        ): CompletableFuture<HttpResponseFor<BulkDeleteResponse>> =
            delete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkServiceAsync.delete].
         */
        fun delete(
            params: BulkDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<BulkDeleteResponse>>

        /** @see addTags */
        fun addTags(
            params: BulkAddTagsParams
        ): CompletableFuture<HttpResponseFor<BulkAddTagsResponse>> =
            addTags(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkServiceAsync.addTags].
         */
        fun addTags(
            params: BulkAddTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<BulkAddTagsResponse>>

        /** @see removeAiTags */
        fun removeAiTags(
            params: BulkRemoveAiTagsParams
        ): CompletableFuture<HttpResponseFor<BulkRemoveAiTagsResponse>> =
            removeAiTags(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [BulkServiceAsync.removeAiTags].
         */
        fun removeAiTags(
            params: BulkRemoveAiTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<BulkRemoveAiTagsResponse>>

        /** @see removeTags */
        fun removeTags(
            params: BulkRemoveTagsParams
        ): CompletableFuture<HttpResponseFor<BulkRemoveTagsResponse>> =
            removeTags(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [BulkServiceAsync.removeTags].
         */
        fun removeTags(
            params: BulkRemoveTagsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<BulkRemoveTagsResponse>>
    }
}
