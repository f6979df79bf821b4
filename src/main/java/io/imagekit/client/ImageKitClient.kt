/*
 * Holds one ClientOptions and hands out the API services built from it. Each service is made on
 * first access and then kept, so repeated calls to an accessor return the same instance. The
 * blocking services hang directly off ImageKitClient, while async() leads to ImageKitClientAsync.
 * That class groups the future-returning services, with Files and Accounts as nested holders that
 * build their own services the same way. Every service gets the same options object, so they all
 * share its HTTP client, base URL and key.
 */
package io.imagekit.client

import io.imagekit.core.ClientOptions
import io.imagekit.services.async.FolderServiceAsync
import io.imagekit.services.async.FolderServiceAsyncImpl
import io.imagekit.services.async.accounts.UrlEndpointServiceAsync
import io.imagekit.services.async.accounts.UrlEndpointServiceAsyncImpl
import io.imagekit.services.async.files.BulkServiceAsync
import io.imagekit.services.async.files.BulkServiceAsyncImpl
import io.imagekit.services.async.files.MetadataServiceAsync
import io.imagekit.services.async.files.MetadataServiceAsyncImpl
import io.imagekit.services.blocking.AccountService
import io.imagekit.services.blocking.AccountServiceImpl
import io.imagekit.services.blocking.AssetService
import io.imagekit.services.blocking.AssetServiceImpl
import io.imagekit.services.blocking.CustomMetadataFieldService
import io.imagekit.services.blocking.CustomMetadataFieldServiceImpl
import io.imagekit.services.blocking.FileService
import io.imagekit.services.blocking.FileServiceImpl

/** The entry point: the services, made from one set of [ClientOptions]. */
class ImageKitClient(private val clientOptions: ClientOptions) {

    /**
     * Uses by lazy with its default locking, so concurrent first calls still end up with a single
     * FileServiceImpl.
     */
    private val files: FileService by lazy { FileServiceImpl(clientOptions) }
    private val accounts: AccountService by lazy { AccountServiceImpl(clientOptions) }
    private val customMetadataFields: CustomMetadataFieldService by lazy {
        CustomMetadataFieldServiceImpl(clientOptions)
    }
    private val assets: AssetService by lazy { AssetServiceImpl(clientOptions) }
    /**
     * The async side is lazy too, so a client used only for blocking calls never builds it; it
     * receives the same ClientOptions object.
     */
    private val async by lazy { ImageKitClientAsync(clientOptions) }

    fun files() = files

    fun accounts() = accounts

    fun customMetadataFields() = customMetadataFields

    fun assets() = assets

    fun async() = async
}

/** The services whose calls return futures, reached as their blocking twins are. */
class ImageKitClientAsync(private val clientOptions: ClientOptions) {

    private val folders: FolderServiceAsync by lazy { FolderServiceAsyncImpl(clientOptions) }
    private val files by lazy { Files(clientOptions) }
    private val accounts by lazy { Accounts(clientOptions) }

    fun folders() = folders

    fun files() = files

    fun accounts() = accounts

    /**
     * The internal constructor means outside code reaches this holder only through
     * ImageKitClientAsync.files().
     */
    class Files internal constructor(clientOptions: ClientOptions) {
        private val bulk: BulkServiceAsync by lazy { BulkServiceAsyncImpl(clientOptions) }
        private val metadata: MetadataServiceAsync by lazy {
            MetadataServiceAsyncImpl(clientOptions)
        }

        fun bulk() = bulk

        fun metadata() = metadata
    }

    class Accounts internal constructor(clientOptions: ClientOptions) {
        private val urlEndpoints: UrlEndpointServiceAsync by lazy {
            UrlEndpointServiceAsyncImpl(clientOptions)
        }

        fun urlEndpoints() = urlEndpoints
    }
}
