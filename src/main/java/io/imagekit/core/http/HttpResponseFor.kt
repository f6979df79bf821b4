package io.imagekit.core.http

/** A raw response that can also be parsed into its model. */
interface HttpResponseFor<T> : HttpResponse {

    /**
     * It reads the body as the model. Errors from the JSON reader propagate to the caller.
     */
    fun parse(): T
}
