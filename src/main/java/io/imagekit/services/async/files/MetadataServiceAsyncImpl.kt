/*
 * Fetches file metadata asynchronously, either from MetadataGetParams through MetadataRequests.get
 * or from MetadataGetFromUrlParams through MetadataRequests.getFromUrl. WithRawResponseImpl sends
 * each request with executeAsync and parses the body into Metadata, and the outer service calls
 * parse() to unwrap the model.
 */
package io.imagekit.services.async.files

import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.executeAsync
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.core.parsed
import io.imagekit.models.files.Metadata
import io.imagekit.models.files.metadata.MetadataGetFromUrlParams
import io.imagekit.models.files.metadata.MetadataGetParams
import io.imagekit.services.blocking.files.MetadataRequests
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class MetadataServiceAsyncImpl(private val clientOptions: ClientOptions) : MetadataServiceAsync {
    /**
     * Built lazily once per service instance and shared by both calls.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): MetadataServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from the edited options builder.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MetadataServiceAsync =
        MetadataServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun get(params: MetadataGetParams, requestOptions: RequestOptions) =
        withRawResponse.get(params, requestOptions).thenApply { it.parse() }

    /**
     * Unwraps the parsed HttpResponseFor<Metadata>; a failed request or parse fails the returned
     * future.
     */
    override fun getFromUrl(params: MetadataGetFromUrlParams, requestOptions: RequestOptions) =
        withRawResponse.getFromUrl(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        MetadataServiceAsync.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): MetadataServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun get(
            params: MetadataGetParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            clientOptions.executeAsync(MetadataRequests.get(params)).thenApply { it.parsed() }

        /**
         * Both methods parse into the same Metadata type, and parsed() infers it from the declared
         * return type.
         */
        override fun getFromUrl(
            params: MetadataGetFromUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Metadata>> =
            clientOptions.executeAsync(MetadataRequests.getFromUrl(params))
                .thenApply { it.parsed() }
    }
}
