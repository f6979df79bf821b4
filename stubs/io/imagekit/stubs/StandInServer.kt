// Stand-in for the media API server, for tests, the example and local tries: not the real
// service. It keeps everything in memory, answers the paths the client's services call, and
// refuses any request that carries no private key (HTTP basic authentication).
package io.imagekit.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

val MAPPER = ObjectMapper()

/** One request as a route sees it. */
class Call(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val json: JsonNode?,
    val form: Map<String, ByteArray>,
) {
    fun formText(name: String): String? = form[name]?.let { String(it) }
}

/** An answer with a status; [body] is written as JSON. */
class Answer(val status: Int, val body: Any? = null)

/** Thrown by a route to answer with an error status. */
class Refusal(val status: Int, message: String) : RuntimeException(message)

/** What the server holds: uploaded files (as their JSON) by id, with their bytes, and folders. */
class Store {
    val files = LinkedHashMap<String, ObjectNode>()
    val bytes = HashMap<String, ByteArray>()
    val folders = LinkedHashMap<String, ObjectNode>()
    val urlEndpoints = LinkedHashMap<String, ObjectNode>()
    val customMetadataFields = LinkedHashMap<String, ObjectNode>()

    fun file(id: String): ObjectNode = files[id] ?: throw Refusal(404, "No file with id $id")
}

/** Matches [method] and a path pattern whose `{x}` segments match any one segment. */
class Route(val method: String, pattern: String, val handle: (Call, List<String>) -> Answer) {
    private val segments = pattern.trim('/').split('/')

    fun match(call: Call): List<String>? {
        if (call.method != method || call.path.size != segments.size) return null
        val params = mutableListOf<String>()
        for ((segment, actual) in segments.zip(call.path)) {
            if (segment.startsWith("{")) params.add(actual) else if (segment != actual) return null
        }
        return params
    }
}

class StandInServer(port: Int = 0) : AutoCloseable {
    val store = Store()
    private val routes = fileRoutes(store) + accountRoutes(store)
    private val server =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    val baseUrl: String
        get() = "http://localhost:${server.address.port}"

    private fun answer(exchange: HttpExchange) {
        val answer =
            try {
                if (privateKey(exchange).isNullOrEmpty()) throw Refusal(401, "No private key")
                val call = read(exchange)
                routes.firstNotNullOfOrNull { it.match(call)?.let { p -> it.handle(call, p) } }
                    ?: throw Refusal(404, "No route for ${call.method} ${call.path.joinToString("/")}")
            } catch (e: Refusal) {
                Answer(e.status, mapOf("message" to e.message))
            }
        val bytes = if (answer.body == null) ByteArray(0) else MAPPER.writeValueAsBytes(answer.body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        val length = if (bytes.isEmpty()) -1 else bytes.size.toLong()
        exchange.sendResponseHeaders(answer.status, length)
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun privateKey(exchange: HttpExchange): String? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        if (!header.startsWith("Basic ")) return null
        val decoded = String(Base64.getDecoder().decode(header.removePrefix("Basic ")))
        return decoded.substringBefore(':')
    }

    private fun read(exchange: HttpExchange): Call {
        val body = exchange.requestBody.readAllBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val query =
            (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            }
        return Call(
            exchange.requestMethod,
            exchange.requestURI.path.trim('/').split('/').map { decode(it) },
            query,
            if (type.startsWith("application/json") && body.isNotEmpty()) MAPPER.readTree(body)
            else null,
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substringAfter("boundary="))
            } else {
                emptyMap()
            },
        )
    }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    /** The parts of a multipart body by name (a file part's bytes as they came). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = head.substringAfter("name=\"").substringBefore('"')
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to content.toByteArray(Charsets.ISO_8859_1)
        }
    }

    override fun close() = server.stop(0)
}

/** Starts the stand-in on the port that the `standin.port` setting names (8080 without it). */
fun main() {
    val server = StandInServer(System.getProperty("standin.port", "8080").toInt())
    println("Stand-in server at ${server.baseUrl}")
}
