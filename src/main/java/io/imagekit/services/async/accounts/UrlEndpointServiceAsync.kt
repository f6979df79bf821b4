/*
 * Declares the asynchronous contract for creating, updating, listing, deleting and fetching URL
 * endpoint records, with every call returning a CompletableFuture. For each operation only the
 * overload taking a params object plus RequestOptions is abstract. Every other overload is a
 * default method that fills in RequestOptions.none() or the params type's none() value and
 * forwards to that abstract overload. Overloads that take an id copy it into the params through
 * toBuilder().id(id).build() before forwarding. The nested WithRawResponse interface repeats the
 * same overload pattern, but its calls return HttpResponseFor wrappers, or a bare HttpResponse for
 * delete, instead of parsed models.
 */
package io.imagekit.services.async.accounts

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
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * An implementer must supply withRawResponse, withOptions and the five two-argument operations
 * taking params and RequestOptions, and every convenience overload reaches one of those. In the id
 * overloads the id argument is set on the rebuilt params last, so it takes the place of any id the
 * params already held. For example, get("a", params) with params built for id "b" forwards a
 * request carrying "a". The create overload that takes a UrlEndpointRequest wraps it in a fresh
 * UrlEndpointCreateParams through the builder. Delete resolves to Void? here, while the raw view's
 * delete resolves to the HttpResponse itself.
 */
interface UrlEndpointServiceAsync {

    /**
     * Returns a view of this service that gives access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UrlEndpointServiceAsync

    /** @see create */
    fun create(params: UrlEndpointCreateParams): CompletableFuture<UrlEndpointResponse> =
        create(params, RequestOptions.none())

    /**
     * @see create
     */
    fun create(
        params: UrlEndpointCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse>

    /**
     * @see create
     */
    fun create(
        urlEndpointRequest: UrlEndpointRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse> =
        create(
            UrlEndpointCreateParams.builder().urlEndpointRequest(urlEndpointRequest).build(),
            requestOptions,
        )

    /** @see create */
    fun create(urlEndpointRequest: UrlEndpointRequest): CompletableFuture<UrlEndpointResponse> =
        create(urlEndpointRequest, RequestOptions.none())

    /** @see update */
    fun update(id: String, params: UrlEndpointUpdateParams): CompletableFuture<UrlEndpointResponse> =
        update(id, params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(
        id: String,
        params: UrlEndpointUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse> = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(params: UrlEndpointUpdateParams): CompletableFuture<UrlEndpointResponse> =
        update(params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(
        params: UrlEndpointUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse>

    /** @see list */
    fun list(): CompletableFuture<List<UrlEndpointResponse>> = list(UrlEndpointListParams.none())

    /**
     * @see list
     */
    fun list(
        params: UrlEndpointListParams = UrlEndpointListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<UrlEndpointResponse>>

    /** @see list */
    fun list(
        params: UrlEndpointListParams = UrlEndpointListParams.none()
    ): CompletableFuture<List<UrlEndpointResponse>> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<List<UrlEndpointResponse>> =
        list(UrlEndpointListParams.none(), requestOptions)

    /** @see delete */
    fun delete(id: String): CompletableFuture<Void?> = delete(id, UrlEndpointDeleteParams.none())

    /**
     * @see delete
     */
    fun delete(
        id: String,
        params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(
        id: String,
        params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
    ): CompletableFuture<Void?> = delete(id, params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(
        params: UrlEndpointDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see delete */
    fun delete(params: UrlEndpointDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        delete(id, UrlEndpointDeleteParams.none(), requestOptions)

    /** @see get */
    fun get(id: String): CompletableFuture<UrlEndpointResponse> = get(id, UrlEndpointGetParams.none())

    /**
     * @see get
     */
    fun get(
        id: String,
        params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse> = get(params.toBuilder().id(id).build(), requestOptions)

    /** @see get */
    fun get(
        id: String,
        params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
    ): CompletableFuture<UrlEndpointResponse> = get(id, params, RequestOptions.none())

    /**
     * @see get
     */
    fun get(
        params: UrlEndpointGetParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UrlEndpointResponse>

    /** @see get */
    fun get(params: UrlEndpointGetParams): CompletableFuture<UrlEndpointResponse> =
        get(params, RequestOptions.none())

    /** @see get */
    fun get(id: String, requestOptions: RequestOptions): CompletableFuture<UrlEndpointResponse> =
        get(id, UrlEndpointGetParams.none(), requestOptions)

    /**
     * A view of [UrlEndpointServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UrlEndpointServiceAsync.create].
         */
        fun create(
            params: UrlEndpointCreateParams
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: UrlEndpointCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>>

        /** @see create */
        fun create(
            urlEndpointRequest: UrlEndpointRequest,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            create(
                UrlEndpointCreateParams.builder().urlEndpointRequest(urlEndpointRequest).build(),
                requestOptions,
            )

        /** @see create */
        fun create(
            urlEndpointRequest: UrlEndpointRequest
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            create(urlEndpointRequest, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UrlEndpointServiceAsync.update].
         */
        fun update(
            id: String,
            params: UrlEndpointUpdateParams,
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            update(id, params, RequestOptions.none())

        /** @see update */
        fun update(
            id: String,
            params: UrlEndpointUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        fun update(
            params: UrlEndpointUpdateParams
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: UrlEndpointUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UrlEndpointServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<List<UrlEndpointResponse>>> =
            list(UrlEndpointListParams.none())

        /** @see list */
        fun list(
            params: UrlEndpointListParams = UrlEndpointListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<UrlEndpointResponse>>>

        /** @see list */
        fun list(
            params: UrlEndpointListParams = UrlEndpointListParams.none()
        ): CompletableFuture<HttpResponseFor<List<UrlEndpointResponse>>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<List<UrlEndpointResponse>>> =
            list(UrlEndpointListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UrlEndpointServiceAsync.delete].
         */
        fun delete(id: String): CompletableFuture<HttpResponse> =
            delete(id, UrlEndpointDeleteParams.none())

        /** @see delete */
        fun delete(
            id: String,
            params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        fun delete(
            id: String,
            params: UrlEndpointDeleteParams = UrlEndpointDeleteParams.none(),
        ): CompletableFuture<HttpResponse> = delete(id, params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: UrlEndpointDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see delete */
        fun delete(params: UrlEndpointDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            delete(id, UrlEndpointDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UrlEndpointServiceAsync.get].
         */
        fun get(id: String): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            get(id, UrlEndpointGetParams.none())

        /** @see get */
        fun get(
            id: String,
            params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            get(params.toBuilder().id(id).build(), requestOptions)

        /** @see get */
        fun get(
            id: String,
            params: UrlEndpointGetParams = UrlEndpointGetParams.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            get(id, params, RequestOptions.none())

        /** @see get */
        fun get(
            params: UrlEndpointGetParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>>

        /** @see get */
        fun get(
            params: UrlEndpointGetParams
        ): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            get(params, RequestOptions.none())

        /** @see get */
        fun get(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<UrlEndpointResponse>> =
            get(id, UrlEndpointGetParams.none(), requestOptions)
    }
}
