/*
 * Manages URL endpoints through create, update, list, delete and get. The request shapes live in
 * UrlEndpointRequests, and the raw-response view passes them to ClientOptions.execute. The plain
 * service forwards to that view, parses the results and closes the delete response. withOptions on
 * either type returns a new instance over copied options and leaves the current one unchanged.
 */
package io.imagekit.services.blocking.accounts

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
import io.imagekit.core.parsed
import io.imagekit.models.accounts.urlendpoints.UrlEndpointCreateParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointDeleteParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointGetParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointListParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointResponse
import io.imagekit.models.accounts.urlendpoints.UrlEndpointUpdateParams
import java.util.Optional
import java.util.function.Consumer

class UrlEndpointServiceImpl(private val clientOptions: ClientOptions) : UrlEndpointService {
    /**
     * Created on first access and reused, so withRawResponse returns one view per service
     * instance.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): UrlEndpointService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UrlEndpointService =
        UrlEndpointServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: UrlEndpointCreateParams, requestOptions: RequestOptions) =
        withRawResponse.create(params, requestOptions).parse()

    override fun update(params: UrlEndpointUpdateParams, requestOptions: RequestOptions) =
        withRawResponse.update(params, requestOptions).parse()

    override fun list(params: UrlEndpointListParams, requestOptions: RequestOptions) =
        withRawResponse.list(params, requestOptions).parse()

    /**
     * The response is closed instead of parsed, and delete returns Unit.
     */
    override fun delete(params: UrlEndpointDeleteParams, requestOptions: RequestOptions) {
        withRawResponse.delete(params, requestOptions).close()
    }

    override fun get(params: UrlEndpointGetParams, requestOptions: RequestOptions) =
        withRawResponse.get(params, requestOptions).parse()

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        UrlEndpointService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UrlEndpointService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun create(params: UrlEndpointCreateParams, requestOptions: RequestOptions) =
            clientOptions.execute(UrlEndpointRequests.create(params)).parsed<UrlEndpointResponse>()

        override fun update(params: UrlEndpointUpdateParams, requestOptions: RequestOptions) =
            clientOptions.execute(UrlEndpointRequests.update(params)).parsed<UrlEndpointResponse>()

        // Parsed as a list, unlike create, update and get, which each expect a single
        // UrlEndpointResponse.
        override fun list(params: UrlEndpointListParams, requestOptions: RequestOptions) =
            clientOptions.execute(UrlEndpointRequests.list()).parsed<List<UrlEndpointResponse>>()

        override fun delete(params: UrlEndpointDeleteParams, requestOptions: RequestOptions) =
            clientOptions.execute(UrlEndpointRequests.delete(params))

        override fun get(params: UrlEndpointGetParams, requestOptions: RequestOptions) =
            clientOptions.execute(UrlEndpointRequests.get(params)).parsed<UrlEndpointResponse>()
    }
}

/** The requests of the URL endpoint operations, for the blocking and the async service. */
internal object UrlEndpointRequests {
    /**
     * This is the base of every URL endpoint path; update, delete and get append the id to it.
     */
    private const val PATH = "v1/accounts/url-endpoints"

    /**
     * Id "e1" gives "v1/accounts/url-endpoints/e1". An empty Optional throws
     * IllegalArgumentException while the request is being built, so no HTTP call happens.
     */
    private fun path(id: Optional<String>) =
        "$PATH/" + id.orElseThrow { IllegalArgumentException("A URL endpoint id is required") }

    /**
     * The JSON body is what params.urlEndpointRequest() returns, not the params object itself.
     */
    fun create(params: UrlEndpointCreateParams) =
        ApiRequest("POST", PATH, json = params.urlEndpointRequest())

    /**
     * Update uses PUT to the endpoint's own path and takes its body from the same source as
     * create.
     */
    fun update(params: UrlEndpointUpdateParams) =
        ApiRequest("PUT", path(params.id()), json = params.urlEndpointRequest())

    fun list() = ApiRequest("GET", PATH)

    /**
     * delete and get share the id path and differ only in method; neither sends a body.
     */
    fun delete(params: UrlEndpointDeleteParams) = ApiRequest("DELETE", path(params.id()))

    fun get(params: UrlEndpointGetParams) = ApiRequest("GET", path(params.id()))
}
