package io.imagekit.services.blocking.files

import io.imagekit.core.ClientOptions
import java.util.function.Consumer

/** The file versions group; the code declares no operations for it yet. */
interface VersionService {
    /**
     * Gives the view whose calls return the raw response.
     */
    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): VersionService

    /**
     * Its withOptions also returns a new view and leaves this one as it is.
     */
    interface WithRawResponse {
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}
