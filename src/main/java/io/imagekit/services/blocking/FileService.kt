package io.imagekit.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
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
import io.imagekit.services.blocking.files.MetadataService
import io.imagekit.services.blocking.files.VersionService
import java.util.function.Consumer

/** Upload and manage files in the ImageKit media library. */
interface FileService {

    /** Returns a view of this service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given [modifier] applied to its [ClientOptions]. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FileService

    /** Returns a view of the [BulkService] group. */
    fun bulk(): BulkService

    /** Returns a view of the [VersionService] group. */
    fun versions(): VersionService

    /** Returns a view of the [MetadataService] group. */
    fun metadata(): MetadataService

    /** @see update */
    fun update(fileId: String, params: FileUpdateParams): FileUpdateResponse =
        update(fileId, params, RequestOptions.none())

    /** Update details or attributes of a file. */
    fun update(
        fileId: String,
        params: FileUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileUpdateResponse = update(params.toBuilder().fileId(fileId).build(), requestOptions)

    /** @see update */
    fun update(params: FileUpdateParams): FileUpdateResponse =
        update(params, RequestOptions.none())

    /** Update details or attributes of a file. */
    fun update(
        params: FileUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileUpdateResponse

    /** @see delete */
    fun delete(fileId: String): Unit = delete(fileId, FileDeleteParams.none())

    /** Delete a file. */
    fun delete(
        fileId: String,
        params: FileDeleteParams = FileDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit = delete(params.toBuilder().fileId(fileId).build(), requestOptions)

    /** @see delete */
    fun delete(fileId: String, params: FileDeleteParams = FileDeleteParams.none()): Unit =
        delete(fileId, params, RequestOptions.none())

    /** Delete a file. */
    fun delete(params: FileDeleteParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see delete */
    fun delete(params: FileDeleteParams): Unit = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(fileId: String, requestOptions: RequestOptions): Unit =
        delete(fileId, FileDeleteParams.none(), requestOptions)

    /** @see copy */
    fun copy(params: FileCopyParams): Unit = copy(params, RequestOptions.none())

    /** Copy a file from one folder to another folder. */
    fun copy(params: FileCopyParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see get */
    fun get(fileId: String): File = get(fileId, FileGetParams.none())

    /** Get details of a file or file version. */
    fun get(
        fileId: String,
        params: FileGetParams = FileGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): File = get(params.toBuilder().fileId(fileId).build(), requestOptions)

    /** @see get */
    fun get(fileId: String, params: FileGetParams = FileGetParams.none()): File =
        get(fileId, params, RequestOptions.none())

    /** Get details of a file or file version. */
    fun get(params: FileGetParams, requestOptions: RequestOptions = RequestOptions.none()): File

    /** @see get */
    fun get(params: FileGetParams): File = get(params, RequestOptions.none())

    /** @see get */
    fun get(fileId: String, requestOptions: RequestOptions): File =
        get(fileId, FileGetParams.none(), requestOptions)

    /** @see move */
    fun move(params: FileMoveParams): Unit = move(params, RequestOptions.none())

    /** Move one or more files from one folder to another. */
    fun move(params: FileMoveParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see rename */
    fun rename(params: FileRenameParams): FileRenameResponse =
        rename(params, RequestOptions.none())

    /** Rename an already existing file in the media library. */
    fun rename(
        params: FileRenameParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileRenameResponse

    /** @see upload */
    fun upload(params: FileUploadParams): FileUploadResponse =
        upload(params, RequestOptions.none())

    /** Upload a file to the ImageKit media storage. */
    fun upload(
        params: FileUploadParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileUploadResponse

    /** A view of [FileService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given [modifier] applied to its [ClientOptions].
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw-response view of the [BulkService] group. */
        fun bulk(): BulkService.WithRawResponse

        /** Returns a raw-response view of the [VersionService] group. */
        fun versions(): VersionService.WithRawResponse

        /** Returns a raw-response view of the [MetadataService] group. */
        fun metadata(): MetadataService.WithRawResponse

        /** @see update */
        @MustBeClosed
        fun update(fileId: String, params: FileUpdateParams): HttpResponseFor<FileUpdateResponse> =
            update(fileId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.update]. */
        @MustBeClosed
        fun update(
            fileId: String,
            params: FileUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FileUpdateResponse> =
            update(params.toBuilder().fileId(fileId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(params: FileUpdateParams): HttpResponseFor<FileUpdateResponse> =
            update(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.update]. */
        @MustBeClosed
        fun update(
            params: FileUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FileUpdateResponse>

        /** @see delete */
        @MustBeClosed
        fun delete(fileId: String): HttpResponse = delete(fileId, FileDeleteParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.delete]. */
        @MustBeClosed
        fun delete(
            fileId: String,
            params: FileDeleteParams = FileDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().fileId(fileId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            fileId: String,
            params: FileDeleteParams = FileDeleteParams.none(),
        ): HttpResponse = delete(fileId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.delete]. */
        @MustBeClosed
        fun delete(
            params: FileDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: FileDeleteParams): HttpResponse = delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(fileId: String, requestOptions: RequestOptions): HttpResponse =
            delete(fileId, FileDeleteParams.none(), requestOptions)

        /** @see copy */
        @MustBeClosed
        fun copy(params: FileCopyParams): HttpResponse = copy(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.copy]. */
        @MustBeClosed
        fun copy(
            params: FileCopyParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see get */
        @MustBeClosed
        fun get(fileId: String): HttpResponseFor<File> = get(fileId, FileGetParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.get]. */
        @MustBeClosed
        fun get(
            fileId: String,
            params: FileGetParams = FileGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<File> = get(params.toBuilder().fileId(fileId).build(), requestOptions)

        /** @see get */
        @MustBeClosed
        fun get(
            fileId: String,
            params: FileGetParams = FileGetParams.none(),
        ): HttpResponseFor<File> = get(fileId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.get]. */
        @MustBeClosed
        fun get(
            params: FileGetParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<File>

        /** @see get */
        @MustBeClosed
        fun get(params: FileGetParams): HttpResponseFor<File> = get(params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(fileId: String, requestOptions: RequestOptions): HttpResponseFor<File> =
            get(fileId, FileGetParams.none(), requestOptions)

        /** @see move */
        @MustBeClosed
        fun move(params: FileMoveParams): HttpResponse = move(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.move]. */
        @MustBeClosed
        fun move(
            params: FileMoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see rename */
        @MustBeClosed
        fun rename(params: FileRenameParams): HttpResponseFor<FileRenameResponse> =
            rename(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.rename]. */
        @MustBeClosed
        fun rename(
            params: FileRenameParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FileRenameResponse>

        /** @see upload */
        @MustBeClosed
        fun upload(params: FileUploadParams): HttpResponseFor<FileUploadResponse> =
            upload(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [FileService.upload]. */
        @MustBeClosed
        fun upload(
            params: FileUploadParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FileUploadResponse>
    }
}
