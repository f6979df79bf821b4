/*
 * Drives the URL endpoint, custom metadata field, asset and folder services of ImageKitClient,
 * sync and async, against a StandInServer that keeps state for one test. Each test checks that one
 * call's params produce the results that later calls see. Files are seeded straight into the
 * server's store by file(), while folders, fields and endpoints go through the client. One test
 * checks the custom metadata schema unions with JSON alone. The last checks that withOptions and
 * withRawResponse hand back distinct service objects for sub-services this file calls no operation
 * on.
 */
package io.imagekit.services

import com.fasterxml.jackson.databind.node.ObjectNode
import io.imagekit.client.ImageKitClient
import io.imagekit.core.ClientOptions
import io.imagekit.core.JSON_MAPPER
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.errors.ImageKitServiceException
import io.imagekit.models.accounts.urlendpoints.UrlEndpointCreateParams
import io.imagekit.models.accounts.urlendpoints.UrlEndpointRequest
import io.imagekit.models.accounts.urlendpoints.UrlEndpointUpdateParams
import io.imagekit.models.assets.AssetListParams
import io.imagekit.models.custommetadatafields.CustomMetadataField
import io.imagekit.models.custommetadatafields.CustomMetadataField.Schema.DefaultValue.DefaultValueItem
import io.imagekit.models.custommetadatafields.CustomMetadataFieldCreateParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldListParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema
import io.imagekit.models.files.FileUploadParams
import io.imagekit.models.folders.FolderCopyParams
import io.imagekit.models.folders.FolderCreateParams
import io.imagekit.models.folders.FolderDeleteParams
import io.imagekit.models.folders.FolderMoveParams
import io.imagekit.models.folders.FolderRenameParams
import io.imagekit.stubs.MAPPER
import io.imagekit.stubs.StandInServer
import java.util.concurrent.ExecutionException
import java.util.function.Consumer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AccountServiceTest {

    /**
     * Each test gets a new server, closed by use even when the test fails, so stored endpoints,
     * fields, files and folders never carry over; the client points at that server's baseUrl.
     */
    private fun run(test: (ImageKitClient, StandInServer) -> Unit) = StandInServer().use {
        val options = ClientOptions.builder().baseUrl(it.baseUrl).privateKey("key").build()
        test(ImageKitClient(options), it)
    }

    /** A file as the files routes keep it. */
    private fun file(server: StandInServer, path: String, fileType: String = "image") {
        // Ids follow the store's size at the time, so the first seeded file is f0 and the next f1.
        val id = "f" + server.store.files.size
        // size is set to the path's length, e.g. 6 for "/a.png" and 11 for "/docs/c.png", which
        // the size search in the asset test relies on; every seeded file gets the tag t.
        server.store.files[id] = MAPPER.createObjectNode().put("fileId", id).put("type", "file")
            .put("name", path.substringAfterLast('/')).put("filePath", path)
            .put("url", "https://cdn.test$path").put("fileType", fileType).put("size", path.length)
            .set<ObjectNode>("tags", MAPPER.createArrayNode().add("t"))
    }

    /**
     * Validates each listed asset and keeps its name, in the order the server returned them.
     */
    private fun names(client: ImageKitClient, params: AssetListParams.Builder) =
        client.assets().list(params.build()).map { it.validate().name().get() }

    /**
     * The label is the name in capitals, e.g. price becomes PRICE.
     */
    private fun field(name: String, schema: Schema) =
        CustomMetadataFieldCreateParams.builder().name(name).label(name.uppercase()).schema(schema)
            .build()

    private fun endpoint(description: String, prefix: String) =
        UrlEndpointRequest.builder().description(description).urlPrefix(prefix).build()

    @Test
    fun `url endpoints are created, updated, listed, read and deleted`() = run { client, _ ->
        val service = client.accounts().urlEndpoints()
        // Created with two origins, which the answer must echo in order.
        val created = service.create(
            UrlEndpointCreateParams.builder().description("photos").origins(listOf("o1", "o2"))
                .build()
        )
        val id = created.id().get()
        assertEquals(listOf("o1", "o2"), created.origins().get())
        // The update body is a whole UrlEndpointRequest that replaces both description and prefix.
        val update = UrlEndpointUpdateParams.builder().urlEndpointRequest(endpoint("pics", "img"))
        val updated = service.update(id, update.build())
        assertEquals("pics img", updated.description().get() + " " + updated.urlPrefix().get())
        // Listing shows only the one endpoint, so the update changed it in place rather than
        // adding another.
        assertEquals(listOf(id), service.list().map { it.id().get() })
        assertEquals("pics", service.get(id).description().get())
        service.delete(id)
        // After delete, get fails with a service error carrying status 404.
        assertEquals(404, assertThrows<ImageKitServiceException> { service.get(id) }.statusCode)
    }

    @Test
    fun `the async url endpoint service does the same`() = run { client, _ ->
        val service = client.async().accounts().urlEndpoints()
        // Async calls return futures; each get() blocks until the answer arrives, and an empty
        // prefix is accepted.
        val id = service.create(endpoint("a", "")).get().id().get()
        val update = UrlEndpointUpdateParams.builder().urlEndpointRequest(endpoint("b", "x"))
        service.update(id, update.build()).get()
        assertEquals("x", service.get(id).get().urlPrefix().get())
        assertEquals(listOf("b"), service.list().get().map { it.description().get() })
        service.delete(id).get()
        // The list future yields an empty list once the only endpoint is gone.
        assertTrue(service.list().get().isEmpty())
    }

    @Test
    fun `custom metadata fields keep their schema unions through the server`() = run { client, _ ->
        val service = client.customMetadataFields()
        // Select options and defaults mix a string with a number, so each union is sent in two
        // shapes.
        val options = listOf(Schema.SelectOption.ofString("S"), Schema.SelectOption.ofNumber(2.0))
        val defaults = listOf(
            Schema.DefaultValue.DefaultValueItem.ofString("S"),
            Schema.DefaultValue.DefaultValueItem.ofNumber(2.0),
        )
        val sizes = Schema.builder().type("MultiSelect").selectOptions(options)
            .defaultValue(Schema.DefaultValue.ofMixed(defaults)).build()
        val size = service.create(field("size", sizes)).validate()
        // The mixed default comes back as a list whose items keep their kinds and order.
        val items = size.schema().get().defaultValue().get().asMixed()
        assertEquals("S", items[0].asString())
        assertEquals(2.0, items[1].asNumber())
        val prices = Schema.builder().type("Number").minValue(Schema.MinValue.ofNumber(1.0))
            .maxValue(Schema.MaxValue.ofNumber(9.0)).build()
        val id = service.create(field("price", prices)).id().get()
        // This schema sets only maxValue; the expected answer keeps the earlier minValue of 1.0,
        // so the update merges into the stored schema.
        val wider = Schema.builder().maxValue(Schema.MaxValue.ofNumber(99.0)).build()
        val updated = service.update(
            id, CustomMetadataFieldUpdateParams.builder().label("Cost").schema(wider).build()
        )
        assertEquals("Cost", updated.label().get())
        assertEquals(99.0, updated.schema().get().maxValue().get().asNumber())
        assertEquals(1.0, updated.schema().get().minValue().get().asNumber())
        service.delete(id)
        // A deleted field drops out of the plain list but still shows with includeDeleted, in
        // creation order.
        assertEquals(listOf("size"), service.list().map { it.name().get() })
        val all = service.list(CustomMetadataFieldListParams.builder().includeDeleted(true).build())
        assertEquals(listOf("size", "price"), all.map { it.name().get() })
        // Deleting an already deleted field gives 404.
        assertEquals(404, assertThrows<ImageKitServiceException> { service.delete(id) }.statusCode)
    }

    @Test
    fun `the schema unions are read from JSON and written back`() {
        // defaultValue is an array of a bool, a string and a number; minValue is a string,
        // maxValue a number, and selectOptions mixes a string with a bool.
        val json = """{"id":"1","schema":{"type":"Text","defaultValue":[true,"a",3.5],""" +
            """"minValue":"2024-01-01","maxValue":7.0,"selectOptions":["x",false]}}"""
        val schema = JSON_MAPPER.readValue(json, CustomMetadataField::class.java).validate()
            .schema().get()
        // Returns each item's raw value, so the mapped list shows both the kind chosen and the
        // order.
        val visitor = object : DefaultValueItem.Visitor<Any> {
            override fun visitString(string: String) = string
            override fun visitNumber(number: Double) = number
            override fun visitBool(bool: Boolean) = bool
        }
        val items = schema.defaultValue().get().asMixed().map { it.accept(visitor) }
        assertEquals(listOf(true, "a", 3.5), items)
        assertEquals("2024-01-01", schema.minValue().get().asString())
        assertTrue(schema.selectOptions().get()[1].isBool())
        // Writing the schema again gives the tree it was read from, so no union changes shape or
        // loses a field.
        val written = MAPPER.readTree(JSON_MAPPER.writeValueAsString(schema))
        assertEquals(MAPPER.readTree(json)["schema"], written)
        // Update params write only the fields that are set, a number default as a bare number and
        // a string minValue as a string.
        val sent = Schema.builder().type("Number").defaultValue(Schema.DefaultValue.ofNumber(4.0))
            .minValue(Schema.MinValue.ofString("1")).build()
        assertEquals(
            """{"type":"Number","defaultValue":4.0,"minValue":"1"}""",
            JSON_MAPPER.writeValueAsString(sent),
        )
        // An array holding one number and one object: validity() is expected to be 1, and
        // validate() rejects it because of the object.
        val read = JSON_MAPPER.readValue("""[1.5,{"a":1}]""", Schema.DefaultValue::class.java)
        assertEquals(1, read.validity())
        assertThrows<ImageKitInvalidDataException> { read.validate() }
        // An object as maxValue fits neither number nor string, so validate() on the whole field
        // throws.
        val odd = """{"schema":{"maxValue":{"a":1}}}"""
        assertThrows<ImageKitInvalidDataException> {
            JSON_MAPPER.readValue(odd, CustomMetadataField::class.java).validate()
        }
    }

    @Test
    fun `assets are listed by type, path, file type, search, sort, skip and limit`() =
        run { client, server ->
            file(server, "/a.png")
            // b.pdf is the only non-image file; c.png sits in the same folder.
            file(server, "/docs/b.pdf", "non-image")
            file(server, "/docs/c.png")
            // The docs folder is created through the client, so it appears as a folder asset next
            // to the seeded files.
            client.async().folders().create(FolderCreateParams.builder().folderName("docs").build())
                .get()
            val all = listOf("a.png", "b.pdf", "c.png", "docs")
            // With no filters every asset comes back, in this expected order of files then folder.
            assertEquals(all, names(client, AssetListParams.builder()))
            assertEquals(listOf("docs"), names(client, AssetListParams.builder().type("folder")))
            // Only assets under /docs/ are listed, so the docs folder itself is left out;
            // DESC_NAME puts c.png before b.pdf.
            val inDocs = AssetListParams.builder().path("/docs/").sort("DESC_NAME")
            assertEquals(listOf("c.png", "b.pdf"), names(client, inDocs))
            // The same builder is reused, so fileType narrows the path and sort already set on it.
            assertEquals(listOf("b.pdf"), names(client, inDocs.fileType("non-image")))
            // Only assets whose name matches png and whose size is above 6: a.png has size 6 and
            // fails, c.png has 11 and passes, and b.pdf has no png in its name.
            val search = AssetListParams.builder().type("file")
                .searchQuery("""name : "png" AND size > 6""")
            assertEquals(listOf("c.png"), names(client, search))
            // skip 1 and limit 1 over the four unfiltered assets leave just the second one.
            assertEquals(listOf("b.pdf"), names(client, AssetListParams.builder().skip(1).limit(1)))
            val upload = FileUploadParams.builder().file(byteArrayOf(1)).fileName("d.txt")
            // Uploading into /docs/new is expected to create the folder new, which the next folder
            // list shows.
            client.files().upload(upload.folder("/docs/new").build())
            val folders = AssetListParams.builder().type("folder").sort("ASC_NAME")
            assertEquals(listOf("docs", "new"), names(client, folders))
            val versions = AssetListParams.builder().type("file-version")
            // Nothing here creates versions, so that type lists empty.
            assertEquals(listOf<String>(), names(client, versions))
        }

    @Test
    fun `folders are created, copied, renamed, moved and deleted with what they hold`() =
        run { client, server ->
            val folders = client.async().folders()
            // Creating b under /a is expected to make both /a and /a/b, as the path list below
            // shows.
            val create = FolderCreateParams.builder().folderName("b").parentFolderPath("/a")
            folders.create(create.build()).get()
            file(server, "/a/b/x.png")
            // Files report filePath and folders folderPath; sorting makes the lists comparable
            // whatever order the server uses.
            fun paths() = client.assets().list()
                .map { it.filePath().orElseGet { it.folderPath().get() } }.sorted()
            // Copying /a/b to the root makes /b with its own x.png, and the answer carries a job
            // id.
            val copy = FolderCopyParams.builder().sourceFolderPath("/a/b").destinationPath("/")
            assertTrue(folders.copy(copy.build()).get().jobId().isPresent)
            assertEquals(listOf("/a", "/a/b", "/a/b/x.png", "/b", "/b/x.png"), paths())
            val rename = FolderRenameParams.builder().folderPath("/b").newFolderName("c")
            // Rename /b to /c, then move /c into /a, so the copy ends up at /a/c with its file.
            folders.rename(rename.build()).get()
            val move = FolderMoveParams.builder().sourceFolderPath("/c").destinationPath("/a")
            folders.move(move.build()).get()
            assertEquals(listOf("/a", "/a/b", "/a/b/x.png", "/a/c", "/a/c/x.png"), paths())
            // Deleting a folder removes the file it holds as well.
            folders.delete(FolderDeleteParams.builder().folderPath("/a/b").build()).get()
            assertEquals(listOf("/a", "/a/c", "/a/c/x.png"), paths())
        }

    @Test
    fun `a folder future completes exceptionally on an error answer`() = run { client, _ ->
        val move = FolderMoveParams.builder().sourceFolderPath("/none").destinationPath("/")
        val future = client.async().folders().move(move.build())
        // A 404 answer does not throw at the call; the future fails, and get() wraps the service
        // error in an ExecutionException.
        val e = assertThrows<ExecutionException> { future.get() }
        assertEquals(404, (e.cause as ImageKitServiceException).statusCode)
    }

    @Test
    fun `the accessors without operations give working service objects`() = run { client, _ ->
        val accounts = client.accounts()
        // A change to the private key, applied through withOptions.
        val change = Consumer<ClientOptions.Builder> { it.privateKey("other") }
        // withOptions gives a new service object rather than the one it was called on.
        assertNotSame(accounts.usage(), accounts.usage().withOptions(change))
        assertNotSame(accounts.usageAnalytics(), accounts.usageAnalytics().withOptions(change))
        assertNotSame(accounts.origins(), accounts.origins().withOptions(change))
        assertNotSame(accounts.webhooks(), accounts.webhooks().withOptions(change))
        val raw = accounts.withRawResponse()
        // The four raw-response views are distinct, so the set keeps all four.
        val views = setOf(raw.usage(), raw.usageAnalytics(), raw.origins(), raw.webhooks())
        assertEquals(4, views.size)
        // The same holds for the async folder job service and its raw view, and for the sync file
        // versions service and its raw view.
        val job = client.async().folders().job()
        assertNotSame(job, job.withOptions(change))
        val rawJob = client.async().folders().withRawResponse().job()
        assertNotSame(rawJob, rawJob.withOptions(change))
        val versions = client.files().versions()
        assertNotSame(versions, versions.withOptions(change))
        val rawVersions = client.files().withRawResponse().versions()
        assertNotSame(rawVersions, rawVersions.withOptions(change))
    }
}
