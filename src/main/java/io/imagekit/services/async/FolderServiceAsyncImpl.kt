/*
 * Runs folder operations asynchronously in two layers. The outer service calls WithRawResponseImpl
 * and then parses each raw HTTP response into its model, while WithRawResponseImpl builds an
 * ApiRequest and sends it with executeAsync. create, copy, move and rename POST their params as a
 * JSON body, and delete sends a DELETE to v1/folder. withOptions returns a new service built from
 * an edited options builder.
 */
package io.imagekit.services.async

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.executeAsync
import io.imagekit.core.parsed
import io.imagekit.models.folders.FolderCopyParams
import io.imagekit.models.folders.FolderCopyResponse
import io.imagekit.models.folders.FolderCreateParams
import io.imagekit.models.folders.FolderCreateResponse
import io.imagekit.models.folders.FolderDeleteParams
import io.imagekit.models.folders.FolderMoveParams
import io.imagekit.models.folders.FolderMoveResponse
import io.imagekit.models.folders.FolderRenameParams
import io.imagekit.models.folders.FolderRenameResponse
import io.imagekit.services.async.folders.JobServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class FolderServiceAsyncImpl(private val clientOptions: ClientOptions) : FolderServiceAsync {
    /**
     * Created on first use and then shared by every call on this instance; job is built lazily in
     * the same way.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }
    private val job by lazy { JobServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): FolderServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from clientOptions.toBuilder() after the modifier edits that
     * builder; this instance keeps its own clientOptions reference.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): FolderServiceAsync =
        FolderServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun job() = job

    override fun create(params: FolderCreateParams, requestOptions: RequestOptions) =
        withRawResponse.create(params, requestOptions).thenApply { it.parse() }

    /**
     * Discards the raw response and completes with null once the request finishes.
     */
    override fun delete(
        params: FolderDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> = withRawResponse.delete(params, requestOptions).thenApply { null }

    override fun copy(params: FolderCopyParams, requestOptions: RequestOptions) =
        withRawResponse.copy(params, requestOptions).thenApply { it.parse() }

    override fun move(params: FolderMoveParams, requestOptions: RequestOptions) =
        withRawResponse.move(params, requestOptions).thenApply { it.parse() }

    override fun rename(params: FolderRenameParams, requestOptions: RequestOptions) =
        withRawResponse.rename(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        FolderServiceAsync.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FolderServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Builds a new JobServiceAsyncImpl on each call rather than reusing the outer lazy one.
         */
        override fun job() = JobServiceAsyncImpl(clientOptions).withRawResponse()

        override fun create(params: FolderCreateParams, requestOptions: RequestOptions) =
            send<FolderCreateResponse>("v1/folder", params)

        /**
         * Sends params as the JSON body of a DELETE and returns the raw response without parsing
         * it.
         */
        override fun delete(params: FolderDeleteParams, requestOptions: RequestOptions) =
            clientOptions.executeAsync(ApiRequest("DELETE", "v1/folder", json = params))

        override fun copy(params: FolderCopyParams, requestOptions: RequestOptions) =
            send<FolderCopyResponse>("v1/bulkJobs/copyFolder", params)

        override fun move(params: FolderMoveParams, requestOptions: RequestOptions) =
            send<FolderMoveResponse>("v1/bulkJobs/moveFolder", params)

        override fun rename(params: FolderRenameParams, requestOptions: RequestOptions) =
            send<FolderRenameResponse>("v1/bulkJobs/renameFolder", params)

        /**
         * The reified T lets parsed<T>() see the concrete response type at runtime; for example,
         * move calls send<FolderMoveResponse> with the path v1/bulkJobs/moveFolder.
         */
        private inline fun <reified T> send(path: String, body: Any) =
            clientOptions.executeAsync(ApiRequest("POST", path, json = body)).thenApply {
                it.parsed<T>()
            }
    }
}
