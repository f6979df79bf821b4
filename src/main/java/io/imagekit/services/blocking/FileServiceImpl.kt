/*
 * Fronts the file operations and three child groups, bulk, versions and metadata, over one
 * ClientOptions. Plain methods forward to the raw-response view; those with a result parse it,
 * while delete, copy and move only send the request and return Unit. The raw view builds each
 * ApiRequest itself, mostly with a JSON body, but upload sends form fields instead. Both types
 * keep their children lazily: the plain one holds plain children, and the raw one holds the
 * children's raw views, each built directly from the same options.
 */
package io.imagekit.services.blocking

import io.imagekit.core.ApiRequest
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.execute
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.core.parsed
import io.imagekit.models.files.File
import io.imagekit.models.files.FileCopyParams
import io.imagekit.models.files.FileDeleteParams
import io.imagekit.models.files.FileGetParams
import io.imagekit.models.files.FileMoveParams
import io.imagekit.models.files.FileRenameParams
import io.imagekit.models.files.FileRenameResponse
import io.imagekit.models.files.FileUpdateParams
import io.imagekit.models.files.FileUpdateResponse
import io.imagekit.models.files.FileUploadParams
import io.imagekit.models.files.FileUploadResponse
import io.imagekit.services.blocking.files.BulkService
import io.imagekit.services.blocking.files.BulkServiceImpl
import io.imagekit.services.blocking.files.MetadataService
import io.imagekit.services.blocking.files.MetadataServiceImpl
import io.imagekit.services.blocking.files.VersionService
import io.imagekit.services.blocking.files.VersionServiceImpl
import java.util.function.Consumer

class FileServiceImpl(private val clientOptions: ClientOptions) : FileService {
    /**
     * Built on first use and reused, so every plain call goes through the same raw view.
     */
    private val withRawResponse by lazy { WithRawResponseImpl(clientOptions) }
    private val bulk by lazy { BulkServiceImpl(clientOptions) }
    private val versions by lazy { VersionServiceImpl(clientOptions) }
    private val metadata by lazy { MetadataServiceImpl(clientOptions) }

    override fun withRawResponse(): FileService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): FileService =
        FileServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun bulk(): BulkService = bulk

    override fun versions(): VersionService = versions

    override fun metadata(): MetadataService = metadata

    override fun update(params: FileUpdateParams, requestOptions: RequestOptions) =
        withRawResponse.update(params, requestOptions).parse()

    /**
     * The raw response is discarded without parsing, so the caller receives Unit; copy and move
     * follow the same pattern.
     */
    override fun delete(params: FileDeleteParams, requestOptions: RequestOptions) {
        withRawResponse.delete(params, requestOptions)
    }

    override fun copy(params: FileCopyParams, requestOptions: RequestOptions) {
        withRawResponse.copy(params, requestOptions)
    }

    override fun get(params: FileGetParams, requestOptions: RequestOptions) =
        withRawResponse.get(params, requestOptions).parse()

    override fun move(params: FileMoveParams, requestOptions: RequestOptions) {
        withRawResponse.move(params, requestOptions)
    }

    override fun rename(params: FileRenameParams, requestOptions: RequestOptions) =
        withRawResponse.rename(params, requestOptions).parse()

    override fun upload(params: FileUploadParams, requestOptions: RequestOptions) =
        withRawResponse.upload(params, requestOptions).parse()

    class WithRawResponseImpl(private val clientOptions: ClientOptions) :
        FileService.WithRawResponse {
        // These raw views are built straight from the options, not taken from plain children, so
        // calling bulk() here never creates a BulkServiceImpl.
        private val bulk by lazy { BulkServiceImpl.WithRawResponseImpl(clientOptions) }
        private val versions by lazy { VersionServiceImpl.WithRawResponseImpl(clientOptions) }
        private val metadata by lazy { MetadataServiceImpl.WithRawResponseImpl(clientOptions) }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FileService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun bulk(): BulkService.WithRawResponse = bulk

        override fun versions(): VersionService.WithRawResponse = versions

        override fun metadata(): MetadataService.WithRawResponse = metadata

        // The file id goes into the path, so id "f1" gives PATCH v1/files/f1/details. Only
        // params.body() is serialized as the JSON body.
        override fun update(
            params: FileUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<FileUpdateResponse> = clientOptions.execute(
            ApiRequest("PATCH", "v1/files/${params.fileId().get()}/details", json = params.body())
        ).parsed()

        // DELETE to v1/files/<id> with no body; the response is returned unparsed.
        override fun delete(
            params: FileDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponse =
            clientOptions.execute(ApiRequest("DELETE", "v1/files/${params.fileId().get()}"))

        // copy and move send the whole params object as JSON, unlike update, which sends
        // params.body().
        override fun copy(params: FileCopyParams, requestOptions: RequestOptions): HttpResponse =
            clientOptions.execute(ApiRequest("POST", "v1/files/copy", json = params))

        // Uses the same details path as update, but with GET and no body, and parses the result as
        // a File.
        override fun get(
            params: FileGetParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<File> = clientOptions
            .execute(ApiRequest("GET", "v1/files/${params.fileId().get()}/details")).parsed()

        override fun move(params: FileMoveParams, requestOptions: RequestOptions): HttpResponse =
            clientOptions.execute(ApiRequest("POST", "v1/files/move", json = params))

        // Rename is the only file call sent with PUT; its response is parsed as
        // FileRenameResponse.
        override fun rename(
            params: FileRenameParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<FileRenameResponse> =
            clientOptions.execute(ApiRequest("PUT", "v1/files/rename", json = params)).parsed()

        // This is the only call here whose path starts with api/, and the only one that sends form
        // fields from params._form() instead of JSON.
        override fun upload(
            params: FileUploadParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<FileUploadResponse> =
            clientOptions.execute(ApiRequest("POST", "api/v1/files/upload", form = params._form()))
                .parsed()
    }
}
