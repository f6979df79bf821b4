/*
 * Declares the folder job service and its raw-response view, whose only operation is withOptions,
 * and implements both over ClientOptions.
 */
package io.imagekit.services.async.folders

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

interface JobServiceAsync {
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobServiceAsync

    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class JobServiceAsyncImpl(private val clientOptions: ClientOptions) : JobServiceAsync {
    /**
     * Returns a new anonymous view on each call; its withOptions builds a reconfigured
     * JobServiceAsyncImpl and returns that service's raw-response view.
     */
    override fun withRawResponse(): JobServiceAsync.WithRawResponse =
        object : JobServiceAsync.WithRawResponse {
            override fun withOptions(modifier: Consumer<ClientOptions.Builder>) =
                this@JobServiceAsyncImpl.withOptions(modifier).withRawResponse()
        }

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobServiceAsync =
        JobServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())
}
