package io.imagekit.services.async

import io.imagekit.core.ClientOptions
import io.imagekit.core.RequestOptions
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.models.folders.FolderCopyParams
import io.imagekit.models.folders.FolderCopyResponse
import io.imagekit.models.folders.FolderCreateParams
import io.imagekit.models.folders.FolderCreateResponse
import io.imagekit.models.folders.FolderDeleteParams
import io.imagekit.models.folders.FolderMoveParams
import io.imagekit.models.folders.FolderMoveResponse
import io.imagekit.models.folders.FolderRenameParams
import io.imagekit.models.folders.FolderRenameResponse
import io.imagekit.services.async.folders.JobServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every operation returns a CompletableFuture, so request failures surface by completing that
 * future exceptionally rather than being thrown from the call. Each operation comes as a pair: the
 * one-argument overload forwards to the two-argument form with RequestOptions.none(), so per-call
 * settings are only ever applied through the two-argument form.
 */
interface FolderServiceAsync {

    /**
     * Gives the same operations, but each future yields the HTTP response together with the parsed
     * body instead of the body alone; delete yields the bare HttpResponse because it has no body
     * to parse.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied. The modifier
     * edits a ClientOptions.Builder, and the result has the same type, so calls can be chained.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FolderServiceAsync

    /**
     * Folder job operations live in their own JobServiceAsync, reached through this accessor
     * rather than declared here.
     */
    fun job(): JobServiceAsync

    /** Creates a folder. */
    fun create(params: FolderCreateParams): CompletableFuture<FolderCreateResponse> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: FolderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FolderCreateResponse>

    /** Deletes a folder. */
    fun delete(params: FolderDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: FolderDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Copies a folder. */
    fun copy(params: FolderCopyParams): CompletableFuture<FolderCopyResponse> =
        copy(params, RequestOptions.none())

    /** @see copy */
    fun copy(
        params: FolderCopyParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FolderCopyResponse>

    /** Moves a folder. */
    fun move(params: FolderMoveParams): CompletableFuture<FolderMoveResponse> =
        move(params, RequestOptions.none())

    /** @see move */
    fun move(
        params: FolderMoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FolderMoveResponse>

    /** Renames a folder. */
    fun rename(params: FolderRenameParams): CompletableFuture<FolderRenameResponse> =
        rename(params, RequestOptions.none())

    /** @see rename */
    fun rename(
        params: FolderRenameParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FolderRenameResponse>

    /**
     * A view of [FolderServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Raw-response counterpart of [FolderServiceAsync.job], so job calls made from this view
        // also return raw HTTP responses.
        fun job(): JobServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FolderServiceAsync.create].
         */
        fun create(
            params: FolderCreateParams
        ): CompletableFuture<HttpResponseFor<FolderCreateResponse>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: FolderCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FolderCreateResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FolderServiceAsync.delete].
         */
        fun delete(params: FolderDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: FolderDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FolderServiceAsync.copy].
         */
        fun copy(params: FolderCopyParams): CompletableFuture<HttpResponseFor<FolderCopyResponse>> =
            copy(params, RequestOptions.none())

        /** @see copy */
        fun copy(
            params: FolderCopyParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FolderCopyResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FolderServiceAsync.move].
         */
        fun move(params: FolderMoveParams): CompletableFuture<HttpResponseFor<FolderMoveResponse>> =
            move(params, RequestOptions.none())

        /** @see move */
        fun move(
            params: FolderMoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FolderMoveResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FolderServiceAsync.rename].
         */
        fun rename(
            params: FolderRenameParams
        ): CompletableFuture<HttpResponseFor<FolderRenameResponse>> =
            rename(params, RequestOptions.none())

        /** @see rename */
        fun rename(
            params: FolderRenameParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FolderRenameResponse>>
    }
}
