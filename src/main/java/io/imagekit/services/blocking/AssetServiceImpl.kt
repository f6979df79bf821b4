/*
 * Lists assets over HTTP. The plain service forwards each call to its raw-response view and parses
 * the body, while the raw view builds the request and keeps status and headers available to the
 * caller. withOptions returns a new instance built from copied, modified options and leaves this
 * one unchanged.
 */
package io.imagekit.services.blocking

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
import io.imagekit.core.parsed
import io.imagekit.models.assets.AssetListParams
import io.imagekit.models.assets.AssetListResponse
import java.util.function.Consumer

class AssetServiceImpl(private val clientOptions: ClientOptions) : AssetService {
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): AssetService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AssetService =
        AssetServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(params: AssetListParams, requestOptions: RequestOptions) =
        withRawResponse.list(params, requestOptions).parse()

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        AssetService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AssetService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // Sends GET to v1/files with the query built from params; the result's parse, called by
        // the plain list, yields a list of AssetListResponse.
        override fun list(params: AssetListParams, requestOptions: RequestOptions) =
            clientOptions.execute(ApiRequest("GET", "v1/files", params.query()))
                .parsed<List<AssetListResponse>>()
    }
}
