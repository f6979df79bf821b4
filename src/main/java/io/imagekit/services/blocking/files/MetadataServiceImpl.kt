/*
 * Reads metadata, either for a stored file by its id or for a resource named by a URL. The plain
 * service forwards to the raw-response view and parses the body as Metadata. The raw view takes
 * its requests from MetadataRequests and sends them with ClientOptions.execute. withOptions
 * returns a new instance over copied options.
 */
package io.imagekit.services.blocking.files

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.core.parsed
import io.imagekit.models.files.Metadata
import io.imagekit.models.files.metadata.MetadataGetFromUrlParams
import io.imagekit.models.files.metadata.MetadataGetParams
import java.util.function.Consumer

class MetadataServiceImpl(private val clientOptions: ClientOptions) : MetadataService {
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): MetadataService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MetadataService =
        MetadataServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun get(params: MetadataGetParams, requestOptions: RequestOptions) =
        withRawResponse.get(params, requestOptions).parse()

    override fun getFromUrl(params: MetadataGetFromUrlParams, requestOptions: RequestOptions) =
        withRawResponse.getFromUrl(params, requestOptions).parse()

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        MetadataService.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): MetadataService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // Both raw methods parse into the same Metadata type, whichever way the target is named.
        override fun get(
            params: MetadataGetParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Metadata> = clientOptions.execute(MetadataRequests.get(params)).parsed()

        override fun getFromUrl(
            params: MetadataGetFromUrlParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Metadata> =
            clientOptions.execute(MetadataRequests.getFromUrl(params)).parsed()
    }
}

/** The metadata requests, shared by the blocking and the async service. */
internal object MetadataRequests {
    /**
     * The file id is placed directly into the path, so "f1" gives GET v1/files/f1/metadata.
     */
    fun get(params: MetadataGetParams) =
        ApiRequest("GET", "v1/files/${params.fileId().get()}/metadata")

    /**
     * The URL travels as a query parameter named url rather than in the path, so it is never
     * joined into the path string.
     */
    fun getFromUrl(params: MetadataGetFromUrlParams) =
        ApiRequest("GET", "v1/metadata", query = mapOf("url" to params.url()))
}
