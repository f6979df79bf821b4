package io.imagekit.services.blocking.files

import com.google.errorprone.annotations.MustBeClosed
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.files.Metadata
import io.imagekit.models.files.metadata.MetadataGetFromUrlParams
import io.imagekit.models.files.metadata.MetadataGetParams
import java.util.function.Consumer

interface MetadataService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MetadataService

    /** Gets the metadata of an uploaded file by its `fileId`. */
    fun get(fileId: String): Metadata = get(fileId, MetadataGetParams.none())

    /** @see get */
    fun get(
        fileId: String,
        params: MetadataGetParams = MetadataGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Metadata = get(params.toBuilder().fileId(fileId).build(), requestOptions)

    /** @see get */
    fun get(
        fileId: String,
        params: MetadataGetParams = MetadataGetParams.none(),
    ): Metadata = get(fileId, params, RequestOptions.none())

    /** @see get */
    fun get(
        params: MetadataGetParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Metadata

    /** @see get */
    fun get(params: MetadataGetParams): Metadata = get(params, RequestOptions.none())

    /** @see get */
    fun get(fileId: String, requestOptions: RequestOptions): Metadata =
        get(fileId, MetadataGetParams.none(), requestOptions)

    /** Gets the metadata of a file given by its URL. */
    fun getFromUrl(params: MetadataGetFromUrlParams): Metadata =
        getFromUrl(params, RequestOptions.none())

    /** @see getFromUrl */
    fun getFromUrl(
        params: MetadataGetFromUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Metadata

    /**
     * A view of [MetadataService] that provides access to raw HTTP responses for each method.
     *
     * For methods that return a parsed response object, this view augments the parsed response with
     * its raw HTTP response. To access this view, call `MetadataService.withRawResponse()`.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): MetadataService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MetadataService.get].
         */
        @MustBeClosed
        fun get(fileId: String): HttpResponseFor<Metadata> = get(fileId, MetadataGetParams.none())

        /** @see get */
        @MustBeClosed
        fun get(
            fileId: String,
            params: MetadataGetParams = MetadataGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Metadata> = get(params.toBuilder().fileId(fileId).build(), requestOptions)

        /** @see get */
        @MustBeClosed
        fun get(
            fileId: String,
            params: MetadataGetParams = MetadataGetParams.none(),
        ): HttpResponseFor<Metadata> = get(fileId, params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(
            params: MetadataGetParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Metadata>

        /** @see get */
        @MustBeClosed
        fun get(params: MetadataGetParams): HttpResponseFor<Metadata> =
            get(params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(fileId: String, requestOptions: RequestOptions): HttpResponseFor<Metadata> =
            get(fileId, MetadataGetParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MetadataService.getFromUrl].
         */
        @MustBeClosed
        fun getFromUrl(params: MetadataGetFromUrlParams): HttpResponseFor<Metadata> =
            getFromUrl(params, RequestOptions.none())

        /** @see getFromUrl */
        @MustBeClosed
        fun getFromUrl(
            params: MetadataGetFromUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Metadata>
    }
}
