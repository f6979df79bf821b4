package io.imagekit.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.custommetadatafields.CustomMetadataField
import io.imagekit.models.custommetadatafields.CustomMetadataFieldCreateParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldDeleteParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldListParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams
import java.util.function.Consumer

/** Blocking operations on custom metadata fields. */
interface CustomMetadataFieldService {

    /**
     * A view of [CustomMetadataFieldService] that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service applying the given [modifier] to the client options used by
     * this service.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): CustomMetadataFieldService

    /** Creates a custom metadata field. */
    fun create(params: CustomMetadataFieldCreateParams): CustomMetadataField =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: CustomMetadataFieldCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomMetadataField

    /** Updates the custom metadata field with the given [id]. */
    fun update(id: String): CustomMetadataField =
        update(id, CustomMetadataFieldUpdateParams.none())

    /** @see update */
    fun update(
        id: String,
        params: CustomMetadataFieldUpdateParams = CustomMetadataFieldUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomMetadataField =
        update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(
        id: String,
        params: CustomMetadataFieldUpdateParams = CustomMetadataFieldUpdateParams.none(),
    ): CustomMetadataField = update(id, params, RequestOptions.none())

    /** @see update */
    fun update(
        params: CustomMetadataFieldUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomMetadataField

    /** @see update */
    fun update(params: CustomMetadataFieldUpdateParams): CustomMetadataField =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(id: String, requestOptions: RequestOptions): CustomMetadataField =
        update(id, CustomMetadataFieldUpdateParams.none(), requestOptions)

    /** Lists the custom metadata fields. */
    fun list(): List<CustomMetadataField> = list(CustomMetadataFieldListParams.none())

    /** @see list */
    fun list(
        params: CustomMetadataFieldListParams = CustomMetadataFieldListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<CustomMetadataField>

    /** @see list */
    fun list(
        params: CustomMetadataFieldListParams = CustomMetadataFieldListParams.none()
    ): List<CustomMetadataField> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): List<CustomMetadataField> =
        list(CustomMetadataFieldListParams.none(), requestOptions)

    /** Deletes the custom metadata field with the given [id]. */
    fun delete(id: String) = delete(id, CustomMetadataFieldDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: CustomMetadataFieldDeleteParams = CustomMetadataFieldDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(
        id: String,
        params: CustomMetadataFieldDeleteParams = CustomMetadataFieldDeleteParams.none(),
    ) = delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: CustomMetadataFieldDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit

    /** @see delete */
    fun delete(params: CustomMetadataFieldDeleteParams) = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, CustomMetadataFieldDeleteParams.none(), requestOptions)

    /**
     * A view of [CustomMetadataFieldService] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service applying the given [modifier] to the client options used by
         * this service.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [CustomMetadataFieldService.create].
         */
        @MustBeClosed
        fun create(params: CustomMetadataFieldCreateParams): HttpResponseFor<CustomMetadataField> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: CustomMetadataFieldCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<CustomMetadataField>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [CustomMetadataFieldService.update].
         */
        @MustBeClosed
        fun update(id: String): HttpResponseFor<CustomMetadataField> =
            update(id, CustomMetadataFieldUpdateParams.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: CustomMetadataFieldUpdateParams = CustomMetadataFieldUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<CustomMetadataField> =
            update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: CustomMetadataFieldUpdateParams = CustomMetadataFieldUpdateParams.none(),
        ): HttpResponseFor<CustomMetadataField> = update(id, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: CustomMetadataFieldUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<CustomMetadataField>

        /** @see update */
        @MustBeClosed
        fun update(params: CustomMetadataFieldUpdateParams): HttpResponseFor<CustomMetadataField> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<CustomMetadataField> =
            update(id, CustomMetadataFieldUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [CustomMetadataFieldService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<List<CustomMetadataField>> =
            list(CustomMetadataFieldListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: CustomMetadataFieldListParams = CustomMetadataFieldListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<CustomMetadataField>>

        /** @see list */
        @MustBeClosed
        fun list(
            params: CustomMetadataFieldListParams = CustomMetadataFieldListParams.none()
        ): HttpResponseFor<List<CustomMetadataField>> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<List<CustomMetadataField>> =
            list(CustomMetadataFieldListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [CustomMetadataFieldService.delete].
         */
        @MustBeClosed
        fun delete(id: String): HttpResponse = delete(id, CustomMetadataFieldDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: CustomMetadataFieldDeleteParams = CustomMetadataFieldDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: CustomMetadataFieldDeleteParams = CustomMetadataFieldDeleteParams.none(),
        ): HttpResponse = delete(id, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: CustomMetadataFieldDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: CustomMetadataFieldDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(id: String, requestOptions: RequestOptions): HttpResponse =
            delete(id, CustomMetadataFieldDeleteParams.none(), requestOptions)
    }
}
