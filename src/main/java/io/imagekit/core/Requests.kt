/*
 * Turns an ApiRequest into a java.net.http request against the configured base URL, sends it
 * blocking or async, and rejects error statuses before wrapping the byte body in HttpResponse. The
 * steps run in order: toHttpRequest picks the multipart writer or the JSON body, then execute or
 * executeAsync sends the request, then checked runs. Callers then use parsed() to read the body
 * into a model with JSON_MAPPER.
 */
package io.imagekit.core

import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.imagekit.core.http.HttpResponse
import io.imagekit.core.http.HttpResponseFor
import io.imagekit.errors.ImageKitServiceException
import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpRequest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * One call to the API. [path] is joined to the base URL, [query] values that are null are left
 * out, [json] is sent as the JSON body and [form] as multipart form data (a ByteArray goes as the
 * file, a String as text, anything else as JSON text).
 */
class ApiRequest(
    val method: String,
    val path: String,
    val query: Map<String, Any?> = emptyMap(),
    val json: Any? = null,
    val form: Map<String, Any?>? = null,
)

/**
 * Keeps the whole body in memory; each body() call opens a fresh stream over the same bytes, so
 * the body can be read more than once.
 */
private class BytesResponse(private val response: java.net.http.HttpResponse<ByteArray>) :
    HttpResponse {
    override fun statusCode() = response.statusCode()

    override fun headers(): Map<String, List<String>> = response.headers().map()

    override fun body() = ByteArrayInputStream(response.body())
}

private fun ClientOptions.toHttpRequest(request: ApiRequest): HttpRequest {
    // Null values are dropped, and keys and the string form of values are URL-encoded, e.g. path
    // "/a b" with limit null gives "path=%2Fa+b".
    val query =
        request.query.filterValues { it != null }.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, Charsets.UTF_8) + "=" +
                URLEncoder.encode("$value", Charsets.UTF_8)
        }
    // The base URL has no trailing "/" and the leading "/" of path is cut, so "files" and "/files"
    // both give the base URL plus "/files".
    val builder =
        HttpRequest.newBuilder(
            URI.create(
                baseUrl + "/" + request.path.trimStart('/') + if (query.isEmpty()) "" else "?$query"
            )
        )
    privateKey?.let {
        // The key is the user name and the password is empty: what gets encoded is the key
        // followed by ":". With no key, no Authorization header is set.
        val token = Base64.getEncoder().encodeToString("$it:".toByteArray())
        builder.header("Authorization", "Basic $token")
    }
    val body =
        when {
            // form wins when both form and json are set; with neither, the request is sent with no
            // body.
            request.form != null -> {
                // A fresh random UUID serves as the boundary for each request.
                val boundary = UUID.randomUUID().toString()
                builder.header("Content-Type", "multipart/form-data; boundary=$boundary")
                multipart(boundary, request.form)
            }
            request.json != null -> {
                builder.header("Content-Type", "application/json")
                JSON_MAPPER.writeValueAsBytes(request.json)
            }
            else -> null
        }
    return builder
        .method(
            request.method,
            body?.let { HttpRequest.BodyPublishers.ofByteArray(it) }
                ?: HttpRequest.BodyPublishers.noBody(),
        )
        .build()
}

private fun multipart(boundary: String, form: Map<String, Any?>): ByteArray {
    val out = java.io.ByteArrayOutputStream()
    // Every ByteArray part gets this file name, and the fileName entry is also sent as its own
    // text part.
    val fileName = form["fileName"]?.toString() ?: "file"
    form.filterValues { it != null }.forEach { (name, value) ->
        out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"".toByteArray())
        if (value is ByteArray) {
            out.write("; filename=\"$fileName\"".toByteArray())
            out.write("\r\nContent-Type: application/octet-stream".toByteArray())
        }
        out.write("\r\n\r\n".toByteArray())
        out.write(
            when (value) {
                is ByteArray -> value
                is String -> value.toByteArray()
                else -> JSON_MAPPER.writeValueAsBytes(value)
            }
        )
        out.write("\r\n".toByteArray())
    }
    out.write("--$boundary--\r\n".toByteArray())
    return out.toByteArray()
}

private fun checked(response: java.net.http.HttpResponse<ByteArray>): HttpResponse {
    // Any status of 400 or above throws, with the body decoded as text; lower statuses pass
    // through unchanged.
    if (response.statusCode() >= 400) {
        throw ImageKitServiceException(response.statusCode(), String(response.body()))
    }
    return BytesResponse(response)
}

/** Sends [request]; an error answer throws [ImageKitServiceException]. */
fun ClientOptions.execute(request: ApiRequest): HttpResponse =
    checked(
        httpClient.send(toHttpRequest(request), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
    )

/** Sends [request]; an error answer completes the future with [ImageKitServiceException]. */
fun ClientOptions.executeAsync(request: ApiRequest): CompletableFuture<HttpResponse> =
    httpClient
        .sendAsync(toHttpRequest(request), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        .thenApply { checked(it) }

/** This response with [parse] reading its body as [T]. */
inline fun <reified T> HttpResponse.parsed(): HttpResponseFor<T> {
    val response = this
    val type = jacksonTypeRef<T>()
    // Status, headers and body are delegated to this response; parse reads the body again on each
    // call and closes the stream it used.
    return object : HttpResponseFor<T>, HttpResponse by response {
        override fun parse(): T = body().use { JSON_MAPPER.readValue(it, type) }
    }
}

