/*
 * Serves the upload, details, copy, move, rename, tag and metadata paths from the Store's
 * in-memory maps; uploads are kept byte for byte, with no processing or transformation.
 */
package io.imagekit.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.util.UUID

/** Where the stand-in says its files are delivered from. */
private const val URL_ENDPOINT = "https://media.example.com/standin"

/** The files, bulk and metadata routes, working on [Store.files] and [Store.bytes]. */
fun fileRoutes(store: Store): List<Route> = listOf(
    Route("POST", "api/v1/files/upload") { call, _ -> Answer(200, upload(store, call)) },
    Route("GET", "v1/files/{id}/details") { _, p -> Answer(200, store.file(p[0])) },
    Route("PATCH", "v1/files/{id}/details") { call, p ->
        Answer(200, update(store.file(p[0]), call.json ?: throw Refusal(400, "No body")))
    },
    Route("DELETE", "v1/files/{id}") { _, p ->
        store.file(p[0])
        store.files.remove(p[0])
        store.bytes.remove(p[0])
        Answer(204)
    },
    Route("POST", "v1/files/copy") { call, _ ->
        val source = store.byPath(call.text("sourceFilePath"))
        val id = newId()
        val copy = source.deepCopy().put("fileId", id)
        copy.putObject("versionInfo").put("id", id).put("name", "Version 1")
        place(store, copy, folder(call.text("destinationPath")) + copy["name"].asText())
        store.files[id] = copy
        store.bytes[id] = store.bytes.getValue(source["fileId"].asText())
        Answer(204)
    },
    Route("POST", "v1/files/move") { call, _ ->
        val file = store.byPath(call.text("sourceFilePath"))
        place(store, file, folder(call.text("destinationPath")) + file["name"].asText())
        Answer(204)
    },
    Route("PUT", "v1/files/rename") { call, _ ->
        val file = store.byPath(call.text("filePath"))
        val name = call.text("newFileName")
        val path = file["filePath"].asText().substringBeforeLast('/') + "/" + name
        place(store, file.put("name", name), path)
        // Only an id is made up for a purge; nothing here holds a cache to clear.
        val purge = call.json?.get("purgeCache")?.asBoolean() == true
        Answer(200, if (purge) mapOf("purgeRequestId" to newId()) else mapOf())
    },
    Route("POST", "v1/files/batch/deleteByFileIds") { call, _ ->
        val ids = store.ids(call)
        ids.forEach { store.files.remove(it); store.bytes.remove(it) }
        Answer(200, mapOf("successfullyDeletedFileIds" to ids))
    },
    Route("POST", "v1/files/addTags") { call, _ ->
        bulk(store, call) { setTags(it, texts(it["tags"]) + texts(call.json!!["tags"])) }
    },
    Route("POST", "v1/files/removeTags") { call, _ ->
        bulk(store, call) { setTags(it, texts(it["tags"]) - texts(call.json!!["tags"]).toSet()) }
    },
    Route("POST", "v1/files/removeAITags") { call, _ ->
        bulk(store, call) { removeAiTags(it, call.json!!["AITags"]) }
    },
    Route("GET", "v1/files/{id}/metadata") { _, p -> Answer(200, metadata(store, p[0])) },
    Route("GET", "v1/metadata") { call, _ ->
        val url = (call.query["url"] ?: throw Refusal(400, "No url")).substringBefore('?')
            .replace(Regex("/tr:[^/]*"), "")
        val file = store.files.values.firstOrNull { it["url"].asText() == url }
            ?: throw Refusal(404, "No file at $url")
        Answer(200, metadata(store, file["fileId"].asText()))
    },
)

private fun newId() = UUID.randomUUID().toString().replace("-", "").take(24)

private fun Call.text(name: String): String =
    json?.get(name)?.takeIf { it.isTextual }?.asText() ?: throw Refusal(400, "No $name")

private fun texts(node: JsonNode?): List<String> = node?.map { it.asText() } ?: listOf()

/** "/" for the root, else "/a/b/" for "a/b" with or without slashes around it. */
private fun folder(path: String?) =
    "/" + (path ?: "").trim('/').let { if (it.isEmpty()) "" else "$it/" }

/** Puts [file] at [path], in a folder made with any missing parents. */
private fun place(store: Store, file: ObjectNode, path: String) {
    // Every URL here starts with the same fixed endpoint, while the real service builds it from
    // the account's own URL endpoint.
    file.put("filePath", path).put("url", URL_ENDPOINT + path)
    folder(store, path.substringBeforeLast('/').ifEmpty { "/" })
}

private fun setTags(file: ObjectNode, tags: List<String>) {
    val array = file.putArray("tags")
    tags.distinct().forEach { array.add(it) }
}

private fun Store.byPath(path: String): ObjectNode =
    files.values.firstOrNull { it["filePath"].asText() == path }
        ?: throw Refusal(404, "No file at $path")

/** The request's fileIds, all of which must exist (else nothing is changed). */
private fun Store.ids(call: Call): List<String> {
    val ids = texts(call.json?.get("fileIds")).ifEmpty { throw Refusal(400, "No fileIds") }
    val missing = ids.filter { it !in files }
    if (missing.isNotEmpty()) throw Refusal(404, "Files not found: ${missing.joinToString()}")
    return ids
}

private fun bulk(store: Store, call: Call, change: (ObjectNode) -> Unit): Answer {
    val ids = store.ids(call)
    ids.forEach { change(store.file(it)) }
    return Answer(200, mapOf("successfullyUpdatedFileIds" to ids))
}

/** Removes the AI tags named in [names], or all of them when it is the string "all". */
private fun removeAiTags(file: ObjectNode, names: JsonNode?) {
    if (names == null || !(names.isArray || names.asText() == "all")) {
        throw Refusal(400, "AITags to remove must be a list of names or \"all\"")
    }
    val kept = (file["AITags"] as ArrayNode).filter { tag ->
        names.isArray && names.none { it.asText() == tag["name"].asText() }
    }
    file.putArray("AITags").addAll(kept)
}

private fun upload(store: Store, call: Call): ObjectNode {
    val bytes = call.form["file"] ?: throw Refusal(400, "No file")
    val name = call.formText("fileName")?.takeIf { it.isNotBlank() }
        ?: throw Refusal(400, "No fileName")
    val image = readImage(bytes)
    val id = newId()
    val now = Instant.now().toString()
    val file = MAPPER.createObjectNode().put("fileId", id).put("type", "file").put("name", name)
    place(store, file, folder(call.formText("folder")) + name)
    file.put("fileType", if (image == null) "non-image" else "image").put("size", bytes.size)
    image?.let {
        file.put("width", it.width).put("height", it.height).put("mime", "image/${it.format}")
    }
    setTags(file, (call.formText("tags") ?: "").split(',').map { it.trim() }.filter { it != "" })
    file.putArray("AITags")
    val custom = call.formText("customMetadata")?.let { MAPPER.readTree(it) }
    file.set<JsonNode>("customMetadata", custom ?: MAPPER.createObjectNode())
    file.putObject("versionInfo").put("id", id).put("name", "Version 1")
    file.put("isPublished", true).put("createdAt", now).put("updatedAt", now)
    store.files[id] = file
    store.bytes[id] = bytes
    return withExtensions(file, call.formText("extensions")?.let { MAPPER.readTree(it) })
}

private fun update(file: ObjectNode, body: JsonNode): ObjectNode {
    val publish = body["publish"]
    if (publish != null) {
        file.put("isPublished", publish.path("isPublished").asBoolean())
    } else {
        body["tags"]?.let { setTags(file, texts(it)) }
        body["description"]?.let { file.set<JsonNode>("description", it) }
        val custom = file["customMetadata"] as ObjectNode
        body["customMetadata"]?.properties()?.forEach { (key, value) ->
            if (value.isNull) custom.remove(key) else custom.set<JsonNode>(key, value)
        }
        if (body.has("removeAITags")) removeAiTags(file, body["removeAITags"])
    }
    file.put("updatedAt", Instant.now().toString())
    return withExtensions(file, body["extensions"])
}

/**
 * Runs the AI-task extensions asked for on [file]: a task of type select_tags adds as AI tags the
 * words of its vocabulary that name the image's format or shape. Gives the file with their status.
 */
private fun withExtensions(file: ObjectNode, extensions: JsonNode?): ObjectNode {
    val status = MAPPER.createObjectNode()
    extensions?.forEach { extension ->
        val name = extension["name"]?.asText() ?: throw Refusal(400, "Extension without a name")
        val found = extension.path("tasks").filter { it["type"]?.asText() == "select_tags" }
            .flatMap { task -> imageTags(file).filter { it in texts(task["vocabulary"]) } }
        val tags = file["AITags"] as ArrayNode
        found.filter { tag -> tags.none { it["name"].asText() == tag } }.distinct().forEach {
            tags.addObject().put("name", it).put("confidence", 100.0).put("source", name)
        }
        status.put(name, if (file.has("width")) "success" else "failed")
    }
    return file.deepCopy().also { if (!status.isEmpty) it.set<JsonNode>("extensionStatus", status) }
}

private fun imageTags(file: ObjectNode): List<String> {
    if (!file.has("width")) return listOf()
    val width = file["width"].asInt()
    val height = file["height"].asInt()
    val shape = if (width > height) "landscape" else if (width < height) "portrait" else "square"
    return listOf(file["mime"].asText().substringAfter('/'), shape)
}

/**
 * Only size, format, pixel dimensions and transparency are reported, whereas the service's
 * metadata also carries data such as EXIF fields and a perceptual hash.
 */
private fun metadata(store: Store, id: String): Map<String, Any?> {
    val bytes = store.bytes[id] ?: throw Refusal(404, "No file with id $id")
    val image = readImage(bytes)
    return mapOf(
        "width" to image?.width,
        "height" to image?.height,
        "size" to bytes.size,
        "format" to (image?.format ?: store.file(id)["name"].asText().substringAfterLast('.', "")),
        "hasTransparency" to (image?.alpha ?: false),
    )
}

private class ImageInfo(val format: String, val width: Int, val height: Int, val alpha: Boolean)

/** The format and size in a PNG, GIF or JPEG header; null for any other content. */
private fun readImage(b: ByteArray): ImageInfo? {
    fun u8(i: Int) = b[i].toInt() and 0xff
    fun be16(i: Int) = (u8(i) shl 8) or u8(i + 1)
    fun be32(i: Int) = (be16(i) shl 16) or be16(i + 2)
    fun le16(i: Int) = u8(i) or (u8(i + 1) shl 8)
    /**
     * Only PNG, GIF and JPEG headers are recognised, so an upload in any other image format, such
     * as WebP, is filed as non-image here, unlike on the service.
     */
    if (b.size >= 26 && u8(0) == 0x89 && String(b, 1, 3) == "PNG") {
        return ImageInfo("png", be32(16), be32(20), u8(25) == 4 || u8(25) == 6)
    }
    if (b.size >= 10 && String(b, 0, 4) == "GIF8") return ImageInfo("gif", le16(6), le16(8), false)
    if (b.size < 4 || u8(0) != 0xff || u8(1) != 0xd8) return null
    var i = 2
    while (i + 9 < b.size && u8(i) == 0xff) {
        val marker = u8(i + 1)
        if (marker in 0xc0..0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
            return ImageInfo("jpeg", be16(i + 7), be16(i + 5), false)
        }
        i += 2 + be16(i + 2)
    }
    return null
}
