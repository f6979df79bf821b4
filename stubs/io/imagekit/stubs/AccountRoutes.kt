/*
 * Serves the account, custom metadata field, folder and file-listing paths from the given Store's
 * in-memory maps, so nothing outlives the server. Bulk folder jobs here finish inside the request,
 * and the jobId they answer with names no job, while the real service runs such jobs in the
 * background and reports their status under that id.
 */
package io.imagekit.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.time.Instant
import java.util.UUID

/** The URL endpoint, custom metadata field, asset and folder routes. */
fun accountRoutes(store: Store): List<Route> {
    val deletedFields = HashSet<String>()
    fun endpoint(id: String) = store.urlEndpoints[id] ?: throw Refusal(404, "No URL endpoint $id")
    fun field(id: String) = store.customMetadataFields[id]?.takeIf { id !in deletedFields }
        ?: throw Refusal(404, "No custom metadata field $id")
    return listOf(
        Route("POST", "v1/accounts/url-endpoints") { call, _ ->
            Answer(201, saveEndpoint(store, MAPPER.createObjectNode().put("id", newId()), call))
        },
        Route("GET", "v1/accounts/url-endpoints") { _, _ ->
            Answer(200, store.urlEndpoints.values)
        },
        Route("GET", "v1/accounts/url-endpoints/{id}") { _, p -> Answer(200, endpoint(p[0])) },
        Route("PUT", "v1/accounts/url-endpoints/{id}") { call, p ->
            Answer(200, saveEndpoint(store, endpoint(p[0]).deepCopy(), call))
        },
        Route("DELETE", "v1/accounts/url-endpoints/{id}") { _, p ->
            Answer(204).also { store.urlEndpoints.remove(endpoint(p[0])["id"].asText()) }
        },
        Route("POST", "v1/customMetadataFields") { call, _ ->
            val body = body(call)
            val name = text(body, "name")
            val live = store.customMetadataFields.filterKeys { it !in deletedFields }.values
            if (live.any { it["name"].asText() == name }) throw Refusal(400, "$name exists")
            val field = MAPPER.createObjectNode().put("id", newId()).put("name", name)
                .put("label", text(body, "label"))
            val schema = body["schema"] ?: throw Refusal(400, "schema is required")
            field.set<JsonNode>("schema", schema)
            store.customMetadataFields[field["id"].asText()] = field
            Answer(201, field)
        },
        Route("GET", "v1/customMetadataFields") { call, _ ->
            val all = call.query["includeDeleted"] == "true"
            val fields = store.customMetadataFields.filterKeys { all || it !in deletedFields }
            Answer(200, fields.values)
        },
        Route("PATCH", "v1/customMetadataFields/{id}") { call, p ->
            val field = field(p[0]).deepCopy()
            val body = body(call)
            body.get("label")?.let { field.put("label", text(body, "label")) }
            val schema = field["schema"] as ObjectNode
            val type = schema["type"]
            (body.get("schema") as? ObjectNode)?.let { schema.setAll<ObjectNode>(it) }
            if (schema["type"] != type) throw Refusal(400, "The type cannot change")
                        store.customMetadataFields[p[0]] = field
            Answer(200, field)
        },
        Route("DELETE", "v1/customMetadataFields/{id}") { _, p ->
            Answer(204).also { deletedFields.add(field(p[0])["id"].asText()) }
        },
        Route("GET", "v1/files") { call, _ -> Answer(200, listAssets(store, call.query)) },
        Route("POST", "v1/folder") { call, _ ->
            val body = body(call)
            val parent = norm(body.path("parentFolderPath").asText("/"))
            folder(store, join(parent, name(body, "folderName")))
            Answer(201, MAPPER.createObjectNode())
        },
        Route("DELETE", "v1/folder") { call, _ ->
            val path = existing(store, text(body(call), "folderPath"))
            store.folders.values.removeIf { under(it["folderPath"].asText(), path) }
            store.files.values.filter { under(it["filePath"].asText(), path) }.forEach {
                store.files.remove(it["fileId"].asText())
                store.bytes.remove(it["fileId"].asText())
            }
            Answer(204)
        },
        Route("POST", "v1/bulkJobs/copyFolder") { call, _ -> into(store, body(call), true) },
        Route("POST", "v1/bulkJobs/moveFolder") { call, _ -> into(store, body(call), false) },
        Route("POST", "v1/bulkJobs/renameFolder") { call, _ ->
            val body = body(call)
            val from = existing(store, text(body, "folderPath"))
            relocate(store, from, join(parent(from), name(body, "newFolderName")), false)
        },
    )
}

private fun newId() = UUID.randomUUID().toString().replace("-", "").take(24)

private fun body(call: Call) = call.json as? ObjectNode ?: throw Refusal(400, "No JSON body")

private fun text(body: JsonNode, name: String): String =
    body.get(name)?.takeIf { it.isTextual }?.asText() ?: throw Refusal(400, "$name is required")

private fun name(body: JsonNode, key: String) =
    text(body, key).also { if (it.isBlank() || '/' in it) throw Refusal(400, "Bad name '$it'") }

private fun saveEndpoint(store: Store, endpoint: ObjectNode, call: Call): ObjectNode {
    val body = body(call)
    endpoint.put("description", text(body, "description"))
    endpoint.put("urlPrefix", body.path("urlPrefix").asText(endpoint.path("urlPrefix").asText("")))
    val origins = body["origins"] ?: endpoint["origins"] ?: MAPPER.createArrayNode()
    endpoint.set<JsonNode>("origins", origins)
    store.urlEndpoints[endpoint["id"].asText()] = endpoint
    return endpoint
}

/** Numbers compare as numbers, anything else (dates too) as text. */
private fun compare(a: JsonNode, b: JsonNode) =
    if (a.isNumber && b.isNumber) a.asDouble().compareTo(b.asDouble())
    else a.asText().compareTo(b.asText())

private fun norm(path: String) = "/" + path.trim('/')

private fun join(folder: String, name: String) = folder.trimEnd('/') + "/" + name

private fun parent(path: String) = path.substringBeforeLast('/').ifEmpty { "/" }

private fun under(path: String, folder: String) = path == folder || path.startsWith("$folder/")

private fun exists(store: Store, path: String) = path != "/" &&
    (store.folders.values.any { it["folderPath"].asText() == path } ||
        store.files.values.any { under(it["filePath"].asText(), path) })

private fun existing(store: Store, path: String) =
    norm(path).also { if (!exists(store, it)) throw Refusal(404, "No folder at $it") }

/** The folder at [path], made with any missing parents. */
internal fun folder(store: Store, path: String) {
    if (path == "/" || store.folders.values.any { it["folderPath"].asText() == path }) return
    folder(store, parent(path))
    val now = Instant.now().toString()
    val id = newId()
    store.folders[id] = MAPPER.createObjectNode().put("type", "folder").put("folderId", id)
        .put("name", path.substringAfterLast('/')).put("folderPath", path)
        .put("createdAt", now).put("updatedAt", now)
}

private fun into(store: Store, body: JsonNode, copy: Boolean): Answer {
    val from = existing(store, text(body, "sourceFolderPath"))
    val into = norm(text(body, "destinationPath"))
    if (into != "/" && !exists(store, into)) throw Refusal(404, "No folder at $into")
    return relocate(store, from, join(into, from.substringAfterLast('/')), copy)
}

/** Copies or moves the folder [from] with all it holds to the path [to]. */
private fun relocate(store: Store, from: String, to: String, copy: Boolean): Answer {
    if (under(to, from)) throw Refusal(400, "Cannot put $from into itself")
    if (exists(store, to)) throw Refusal(409, "$to exists")
    folder(store, parent(to))
    for (f in store.folders.values.filter { under(it["folderPath"].asText(), from) }) {
        val target = if (copy) f.deepCopy().put("folderId", newId()) else f
        val path = to + f["folderPath"].asText().removePrefix(from)
        target.put("folderPath", path).put("name", path.substringAfterLast('/'))
        store.folders[target["folderId"].asText()] = target
    }
    for (f in store.files.values.filter { under(it["filePath"].asText(), from) }) {
        val target = if (copy) f.deepCopy().put("fileId", newId()) else f
        val old = f["filePath"].asText()
        val path = to + old.removePrefix(from)
        target.put("filePath", path)
        target.get("url")?.asText()?.let { target.put("url", it.removeSuffix(old) + path) }
        val id = target["fileId"].asText()
        store.files[id] = target
        store.bytes[f["fileId"].asText()]?.let { store.bytes[id] = it }
    }
    return Answer(200, MAPPER.createObjectNode().put("jobId", newId()))
}

/**
 * Only =, >, <, : and IN are read, and conditions are split only on AND; the real search language
 * also has operators such as >=, <= and NOT IN, and it also joins conditions with OR.
 */
private val CONDITION = Regex("""^\s*([\w.]+)\s*(=|>|<|:|IN)\s*(.+?)\s*$""")

/** Conditions joined by AND, such as `name = "a.png" AND size > 100`. */
private fun matches(asset: JsonNode, query: String) =
    query.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).all { condition ->
        val (key, op, raw) = CONDITION.find(condition)?.destructured
            ?: throw Refusal(400, "Cannot read '$condition'")
        val value = runCatching { MAPPER.readTree(raw) }.getOrNull() ?: TextNode(raw)
        val found = key.split('.').fold(asset as JsonNode?) { node, k -> node?.get(k) }
        val actual = if (found?.isArray == true) found.toList() else listOfNotNull(found)
        when (op) {
            "=" -> actual.any { compare(it, value) == 0 }
            ":" -> actual.any { it.asText().contains(value.asText(), ignoreCase = true) }
            "IN" -> actual.any { a -> value.any { compare(a, it) == 0 } }
            ">" -> actual.any { compare(it, value) > 0 }
            else -> actual.any { compare(it, value) < 0 }
        }
    }

private val SORT_KEYS = mapOf("CREATED" to "createdAt", "UPDATED" to "updatedAt")

private fun listAssets(store: Store, query: Map<String, String>): List<JsonNode> {
    val type = query["type"] ?: "all"
    val files = if (type in setOf("file", "all")) store.files.values else listOf()
    val folders = if (type in setOf("folder", "all")) store.folders.values else listOf()
    var assets: List<ObjectNode> = files + folders
    query["path"]?.let { path -> assets = assets.filter { parent(pathOf(it)) == norm(path) } }
    query["fileType"]?.takeIf { it != "all" }?.let { fileType ->
        assets = assets.filter { it.has("folderId") || it["fileType"]?.asText() == fileType }
    }
    query["searchQuery"]?.let { q -> assets = assets.filter { matches(it, q) } }
    query["sort"]?.takeIf { '_' in it }?.let { sort ->
        val key = sort.substringAfter('_').let { SORT_KEYS[it] ?: it.lowercase() }
        val missing = TextNode("")
        val order = compareBy<ObjectNode, JsonNode>(::compare) { it.get(key) ?: missing }
        assets = assets.sortedWith(if (sort.startsWith("DESC")) order.reversed() else order)
    }
    val skip = query["skip"]?.toIntOrNull() ?: 0
    return assets.drop(skip).take(query["limit"]?.toIntOrNull() ?: 1000)
}

private fun pathOf(asset: JsonNode) = (asset.get("filePath") ?: asset["folderPath"]).asText()
