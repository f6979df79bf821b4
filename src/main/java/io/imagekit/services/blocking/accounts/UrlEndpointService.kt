package io.imagekit.services.blocking.accounts

import com.google.errorprone.annotations.MustBeClosed
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.accounts.urlendpoints.UrlEndpointCreateParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointDeleteParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointGetParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointListParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointRequest
import io.imagekit.models.accounts.urlendpoints.UrlEndpointResponse
import io.imagekit.models.accounts.urlendpoints.UrlEndpointUpdateParams
import java.util.function.Consumer

/** API to create and manage URL-endpoints. */
interface UrlEndpointService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UrlEndpointService

    /** Create a new URL-endpoint */
    fun create(params: UrlEndpointCreateParams): UrlEndpointResponse =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: UrlEndpointCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UrlEndpointResponse

    /** @see create */
    fun create(
        urlEndpointRequest: UrlEndpointRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UrlEndpointResponse =
        create(
            UrlEndpointCreateParams.builder().urlEndpointRequest(urlEndpointRequest).build(),
            requestOptions,
        )

    /** @see create */
    fun create(urlEndpointRequest: UrlEndpointRequest): UrlEndpointResponse =
        create(urlEndpointRequest, RequestOptions.none())

    /** Edit details of an existing URL-endpoint. */
    fun update(id: String, params: UrlEndpointUpdateParams): UrlEndpointResponse =
        update(id, params, RequestOptions.none())

    /** @see update */
    fun update(
        id: String,
        params: UrlEndpointUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UrlEndpointResponse = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(params: UrlEndpointUpdateParams): UrlEndpointResponse =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: UrlEndpointUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UrlEndpointResponse

    /** List the URL-endpoints. */
    fun list(): List<UrlEndpointResponse> = list(UrlEndpointListParams.none())

    /** @see list */
    fun list(
        params: UrlEndpointListParams = UrlEndpointListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<UrlEndpointResponse>

    /** @see list */
    fun list(
        params: UrlEndpointListParams = UrlEndpointListParams.none()
    ): List<UrlEndpointResponse> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): List<UrlEndpointResponse> =
        list(UrlEndpointListParams.none(), requestOptions)

    /** Delete an existing URL-endpoint. */
    fun delete(id: String) = delete(id, UrlEndpointDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(id: String, params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none()) =
        delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(params: UrlEndpointDeleteParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see delete */
    fun delete(params: UrlEndpointDeleteParams) = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, UrlEndpointDeleteParams.none(), requestOptions)

    /** Get details of the URL-endpoint by its ID. */
    fun get(id: String): UrlEndpointResponse = get(id, UrlEndpointGetParams.none())

    /** @see get */
    fun get(
        id: String,
        params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UrlEndpointResponse = get(params.toBuilder().id(id).build(), requestOptions)

    /** @see get */
    fun get(id: String, params: UrlEndpointGetParams = UrlEndpointGetParams.none()): UrlEndpointResponse =
        get(id, params, RequestOptions.none())

    /** @see get */
    fun get(params: UrlEndpointGetParams, requestOptions: RequestOptions = RequestOptions.none()): UrlEndpointResponse

    /** @see get */
    fun get(params: UrlEndpointGetParams): UrlEndpointResponse = get(params, RequestOptions.none())

    /** @see get */
    fun get(id: String, requestOptions: RequestOptions): UrlEndpointResponse =
        get(id, UrlEndpointGetParams.none(), requestOptions)

    /**
     * A view of [UrlEndpointService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UrlEndpointService.create].
         */
        @MustBeClosed
        fun create(params: UrlEndpointCreateParams): HttpResponseFor<UrlEndpointResponse> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: UrlEndpointCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse>

        /** @see create */
        @MustBeClosed
        fun create(
            urlEndpointRequest: UrlEndpointRequest,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse> =
            create(
                UrlEndpointCreateParams.builder().urlEndpointRequest(urlEndpointRequest).build(),
                requestOptions,
            )

        /** @see create */
        @MustBeClosed
        fun create(urlEndpointRequest: UrlEndpointRequest): HttpResponseFor<UrlEndpointResponse> =
            create(urlEndpointRequest, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UrlEndpointService.update].
         */
        @MustBeClosed
        fun update(
            id: String,
            params: UrlEndpointUpdateParams,
        ): HttpResponseFor<UrlEndpointResponse> = update(id, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: UrlEndpointUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse> = update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(params: UrlEndpointUpdateParams): HttpResponseFor<UrlEndpointResponse> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: UrlEndpointUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UrlEndpointService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<List<UrlEndpointResponse>> = list(UrlEndpointListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: UrlEndpointListParams = UrlEndpointListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<UrlEndpointResponse>>

        /** @see list */
        @MustBeClosed
        fun list(
            params: UrlEndpointListParams = UrlEndpointListParams.none()
        ): HttpResponseFor<List<UrlEndpointResponse>> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<List<UrlEndpointResponse>> =
            list(UrlEndpointListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UrlEndpointService.delete].
         */
        @MustBeClosed
        fun delete(id: String): HttpResponse = delete(id, UrlEndpointDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
        ): HttpResponse = delete(id, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: UrlEndpointDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: UrlEndpointDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(id: String, requestOptions: RequestOptions): HttpResponse =
            delete(id, UrlEndpointDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UrlEndpointService.get].
         */
        @MustBeClosed
        fun get(id: String): HttpResponseFor<UrlEndpointResponse> =
            get(id, UrlEndpointGetParams.none())

        /** @see get */
        @MustBeClosed
        fun get(
            id: String,
            params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse> = get(params.toBuilder().id(id).build(), requestOptions)

        /** @see get */
        @MustBeClosed
        fun get(
            id: String,
            params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
        ): HttpResponseFor<UrlEndpointResponse> = get(id, params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(
            params: UrlEndpointGetParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UrlEndpointResponse>

        /** @see get */
        @MustBeClosed
        fun get(params: UrlEndpointGetParams): HttpResponseFor<UrlEndpointResponse> =
            get(params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(id: String, requestOptions: RequestOptions): HttpResponseFor<UrlEndpointResponse> =
            get(id, UrlEndpointGetParams.none(), requestOptions)
    }
}
