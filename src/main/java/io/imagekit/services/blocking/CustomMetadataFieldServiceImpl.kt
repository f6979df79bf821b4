/*
 * Creates, updates, lists and deletes custom metadata fields. Each plain method forwards to the
 * raw-response view and then parses the body, except delete, which closes the response instead.
 * The raw view turns each call into an ApiRequest against the path in the companion object and
 * sends it through send; update and delete add the field id to that path. withOptions on either
 * type returns a new instance over copied options.
 */
package io.imagekit.services.blocking

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
import io.imagekit.core.parsed
import io.imagekit.models.custommetadatafields.CustomMetadataField
import io.imagekit.models.custommetadatafields.CustomMetadataFieldCreateParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldDeleteParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldListParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams
import java.util.Optional
import java.util.function.Consumer

class CustomMetadataFieldServiceImpl(private val clientOptions: ClientOptions) :
    CustomMetadataFieldService {
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): CustomMetadataFieldService.WithRawResponse = withRawResponse

    override fun withOptions(
        modifier: Consumer<ClientOptions.Builder>
    ): CustomMetadataFieldService =
        CustomMetadataFieldServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: CustomMetadataFieldCreateParams, requestOptions: RequestOptions) =
        withRawResponse.create(params, requestOptions).parse()

    override fun update(params: CustomMetadataFieldUpdateParams, requestOptions: RequestOptions) =
        withRawResponse.update(params, requestOptions).parse()

    override fun list(params: CustomMetadataFieldListParams, requestOptions: RequestOptions) =
        withRawResponse.list(params, requestOptions).parse()

    /**
     * Closing releases the response; nothing is parsed because delete returns Unit.
     */
    override fun delete(params: CustomMetadataFieldDeleteParams, requestOptions: RequestOptions) {
        withRawResponse.delete(params, requestOptions).close()
    }

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        CustomMetadataFieldService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): CustomMetadataFieldService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun create(
            params: CustomMetadataFieldCreateParams,
            requestOptions: RequestOptions,
        ) =
            send(ApiRequest("POST", PATH, json = params)).parsed<CustomMetadataField>()

        /**
         * PATCH goes to the field's own path, so an update whose params carry no id throws in path
         * before any request is sent.
         */
        override fun update(
            params: CustomMetadataFieldUpdateParams,
            requestOptions: RequestOptions,
        ) =
            send(ApiRequest("PATCH", path(params.id()), json = params))
                .parsed<CustomMetadataField>()

        override fun list(params: CustomMetadataFieldListParams, requestOptions: RequestOptions) =
            send(ApiRequest("GET", PATH, params.query())).parsed<List<CustomMetadataField>>()

        override fun delete(
            params: CustomMetadataFieldDeleteParams,
            requestOptions: RequestOptions,
        ) =
            send(ApiRequest("DELETE", path(params.id())))

        /**
         * Every request of the raw view reaches ClientOptions.execute through this one method.
         */
        private fun send(request: ApiRequest) = clientOptions.execute(request)

        /**
         * Builds the per-field path: id "abc" gives "v1/customMetadataFields/abc". An empty
         * Optional throws IllegalArgumentException with the given message rather than sending a
         * request to the collection path.
         */
        private fun path(id: Optional<String>) =
            "$PATH/" + id.orElseThrow { IllegalArgumentException("A field id is required") }
    }

    private companion object {
        const val PATH = "v1/customMetadataFields"
    }
}
