package io.imagekit.services.async.files

import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.files.Metadata
import io.imagekit.models.files.metadata.MetadataGetFromUrlParams
import io.imagekit.models.files.metadata.MetadataGetParams

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Asynchronous file metadata lookups. Only get(params, requestOptions) and getFromUrl(params,
 * requestOptions) must be implemented; every other overload fills in the missing parts and
 * forwards to them. The fileId overloads copy params through toBuilder and set fileId on the copy
 * last, so the explicit fileId argument is what gets sent. For example, get("abc") goes to
 * get("abc", MetadataGetParams.none()), then to get("abc", none, RequestOptions.none()), and
 * finally to the abstract get with a params object holding fileId "abc". Missing params or options
 * always become their none() values, never null. The explicit one- and two-argument overloads
 * exist beside the defaulted ones so that Java callers, who cannot use Kotlin default arguments,
 * can leave out params or options. WithRawResponse repeats this same chain and returns
 * HttpResponseFor<Metadata> instead of Metadata.
 */
interface MetadataServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MetadataServiceAsync

    /** @see get */
    fun get(fileId: String): CompletableFuture<Metadata> = get(fileId, MetadataGetParams.none())

    /** Returns an object with details or attributes about the file with the given id. */
    fun get(
        fileId: String,
        params: MetadataGetParams = MetadataGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Metadata> = get(params.toBuilder().fileId(fileId).build(), requestOptions)

    /** @see get */
    fun get(
        fileId: String,
        params: MetadataGetParams = MetadataGetParams.none(),
    ): CompletableFuture<Metadata> = get(fileId, params, RequestOptions.none())

    /** Returns an object with details or attributes about a file. */
    fun get(
        params: MetadataGetParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Metadata>

    /** @see get */
    fun get(params: MetadataGetParams): CompletableFuture<Metadata> =
        get(params, RequestOptions.none())

    /** @see get */
    fun get(fileId: String, requestOptions: RequestOptions): CompletableFuture<Metadata> =
        get(fileId, MetadataGetParams.none(), requestOptions)

    /** @see getFromUrl */
    fun getFromUrl(params: MetadataGetFromUrlParams): CompletableFuture<Metadata> =
        getFromUrl(params, RequestOptions.none())

    /** Returns an object with details or attributes about a file delivered via a URL. */
    fun getFromUrl(
        params: MetadataGetFromUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Metadata>

    /**
     * A view of [MetadataServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** @see get */
        fun get(fileId: String): CompletableFuture<HttpResponseFor<Metadata>> =
            get(fileId, MetadataGetParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MetadataServiceAsync.get].
         */
        fun get(
            fileId: String,
            params: MetadataGetParams = MetadataGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            get(params.toBuilder().fileId(fileId).build(), requestOptions)

        /** @see get */
        fun get(
            fileId: String,
            params: MetadataGetParams = MetadataGetParams.none(),
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            get(fileId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MetadataServiceAsync.get].
         */
        fun get(
            params: MetadataGetParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Metadata>>

        /** @see get */
        fun get(params: MetadataGetParams): CompletableFuture<HttpResponseFor<Metadata>> =
            get(params, RequestOptions.none())

        /** @see get */
        fun get(
            fileId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            get(fileId, MetadataGetParams.none(), requestOptions)

        /** @see getFromUrl */
        fun getFromUrl(
            params: MetadataGetFromUrlParams
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            getFromUrl(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MetadataServiceAsync.getFromUrl].
         */
        fun getFromUrl(
            params: MetadataGetFromUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Metadata>>
    }
}
