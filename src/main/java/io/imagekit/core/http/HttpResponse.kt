/*
 * Models a response's status, headers and body; closing does nothing by default.
 */
package io.imagekit.core.http

import java.io.InputStream

interface HttpResponse : AutoCloseable {

    fun statusCode(): Int

    fun headers(): Map<String, List<String>>

    fun body(): InputStream

    override fun close() {}
}
