/*
 * Runs the files service of ImageKitClient, sync and async, against a StandInServer loaded per
 * test with two uploaded images drawn in memory by ImageIO. The tests expect the server to derive
 * dimensions, format, transparency and AI tags from those bytes and from the select-tags
 * extension. They check that upload, get, update, copy, move, rename, delete, bulk tag changes and
 * metadata lookups then read back consistently. The last two tests use JSON alone: the two shapes
 * of an update body, and an extension status with an unknown key.
 */
package io.imagekit.services

import io.imagekit.client.ImageKitClient
import io.imagekit.core.ClientOptions
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.errors.ImageKitServiceException
import io.imagekit.models.AiTag
import io.imagekit.models.CustomMetadata
import io.imagekit.models.ExtensionItem
import io.imagekit.models.ExtensionItem.AiTasks.Task
import io.imagekit.models.files.FileCopyParams
import io.imagekit.models.files.FileMoveParams
import io.imagekit.models.files.FileRenameParams
import io.imagekit.models.files.FileUpdateParams
import io.imagekit.models.files.FileUpdateResponse
import io.imagekit.models.files.FileUploadParams
import io.imagekit.models.files.FileUploadResponse
import io.imagekit.models.files.UpdateFileRequest
import io.imagekit.models.files.UpdateFileRequest.ChangePublicationStatus
import io.imagekit.models.files.UpdateFileRequest.ChangePublicationStatus.Publish
import io.imagekit.models.files.UpdateFileRequest.UpdateFileDetails
import io.imagekit.models.files.UpdateFileRequest.UpdateFileDetails.RemoveAiTags
import io.imagekit.models.files.bulk.BulkAddTagsParams
import io.imagekit.models.files.bulk.BulkDeleteParams
import io.imagekit.models.files.bulk.BulkRemoveAiTagsParams
import io.imagekit.models.files.bulk.BulkRemoveTagsParams
import io.imagekit.models.files.metadata.MetadataGetFromUrlParams
import io.imagekit.stubs.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutionException
import javax.imageio.ImageIO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FileServiceTest {

    private fun image(format: String, width: Int, height: Int): ByteArray {
        // PNG gets an alpha channel, which the transparency check later expects; JPEG gets plain
        // RGB since ImageIO's JPEG writer does not write images with alpha.
        val type = if (format == "png") BufferedImage.TYPE_INT_ARGB else BufferedImage.TYPE_INT_RGB
        val out = ByteArrayOutputStream()
        // A blank image of the given size, encoded to bytes; only the size and format matter to
        // the tests.
        ImageIO.write(BufferedImage(width, height, type), format, out)
        return out.toByteArray()
    }

    /** An AI task that picks, of its vocabulary, the tags that describe the image. */
    private val selectTags = ExtensionItem.ofAiTasks(
        ExtensionItem.AiTasks.builder().tasks(listOf(Task.ofSelectTags(
            Task.SelectTags.builder().instruction("Format and shape?")
                .vocabulary(listOf("gif", "png", "portrait", "landscape")).build()
        ))).build()
    )

    /** Runs [test] on a fresh stand-in that holds a PNG (30x20, /pics) and a JPEG (10x40, /). */
    private fun withTwoFiles(
        test: (ImageKitClient, FileUploadResponse, FileUploadResponse, List<String>) -> Unit
    ) = StandInServer().use { server ->
        val client = ImageKitClient(
            ClientOptions.builder().baseUrl(server.baseUrl).privateKey("test_private_key").build()
        )
        // Folder "pics" without a leading slash ends up as /pics/one.png; tag a, the select-tags
        // extension and owner=me are what later tests change.
        val png = client.files().upload(
            FileUploadParams.builder().file(image("png", 30, 20)).fileName("one.png")
                .folder("pics").tags(listOf("a")).extensions(listOf(selectTags))
                .customMetadata(CustomMetadata.of(mapOf("owner" to "me"))).build()
        )
        // No folder, tags or extension, so the JPEG sits at the root with no tags.
        val jpeg = client.files().upload(
            FileUploadParams.builder().file(image("jpeg", 10, 40)).fileName("two.jpg").build()
        )
        // ids holds the PNG's id first, then the JPEG's.
        test(client, png, jpeg, listOf(png.fileId().get(), jpeg.fileId().get()))
    }

    /**
     * Throws if the response has no AI tags at all, while an empty list gives an empty name list.
     */
    private fun names(tags: java.util.Optional<List<AiTag>>) = tags.get().map { it.name().get() }

    /**
     * owner is not a declared field, so it is read from the model's additional properties as a
     * JsonValue.
     */
    private fun owner(custom: java.util.Optional<out Any>) =
        (custom.get() as io.imagekit.core.JsonModel)._additionalProperties()["owner"]

    private fun fromUrl(url: String) = MetadataGetFromUrlParams.builder().url(url).build()

    private fun addTags(ids: List<String>, vararg tags: String) =
        BulkAddTagsParams.builder().fileIds(ids).tags(tags.toList()).build()

    private fun removeTags(ids: List<String>, vararg tags: String) =
        BulkRemoveTagsParams.builder().fileIds(ids).tags(tags.toList()).build()

    private fun removeAiTags(ids: List<String>, vararg tags: String) =
        BulkRemoveAiTagsParams.builder().fileIds(ids).aiTags(tags.toList()).build()

    private fun delete(ids: List<String>) = BulkDeleteParams.builder().fileIds(ids).build()

    @Test
    fun `upload and get`() = withTwoFiles { client, png, jpeg, _ ->
        assertEquals("/pics/one.png", png.filePath().get())
        assertEquals(listOf(30.0, 20.0), listOf(png.width().get(), png.height().get()))
        // From the vocabulary, the 30x20 PNG is expected to get png and, being wider than it is
        // tall, landscape.
        assertEquals(listOf("png", "landscape"), names(png.aiTags()))
        assertEquals("success", png.validate().extensionStatus().get().aiTasks().get().toString())
        // Width and height come back as Doubles here, unlike the Long values of the metadata
        // calls.
        assertEquals(listOf(10.0, 40.0), listOf(jpeg.width().get(), jpeg.height().get()))

        val file = client.files().get(png.fileId().get()).validate()
        assertEquals(listOf("a"), file.tags().get())
        assertEquals(JsonValue.from("me"), owner(file.customMetadata()))
        // The stored URL is the media host followed by the file path.
        assertEquals("https://media.example.com/standin/pics/one.png", file.url().get())
    }

    @Test
    fun `update tags, custom metadata, AI tags and publication status`() =
        withTwoFiles { client, png, _, _ ->
            val id = png.fileId().get()
            // One details body replaces tags and custom metadata and removes only the png AI tag.
            val details = UpdateFileDetails.builder().tags(listOf("b", "c"))
                .customMetadata(UpdateFileDetails.CustomMetadata.of(mapOf("owner" to "you")))
                .removeAiTags(RemoveAiTags.ofStrings(listOf("png"))).build()
            // Here the id goes in the params; the later calls pass it as a separate argument
            // instead.
            val params = FileUpdateParams.builder().fileId(id).body(details).build()
            val updated = client.files().update(params)
            assertEquals(listOf("b", "c"), updated.validate().tags().get())
            assertEquals(listOf("landscape"), names(updated.aiTags()))
            assertEquals(JsonValue.from("you"), owner(updated.customMetadata()))

            // ofAll removes every AI tag, so the next get shows an empty list.
            val all = UpdateFileDetails.builder().removeAiTags(RemoveAiTags.ofAll()).build()
            client.files().update(id, FileUpdateParams.builder().body(all).build())
            assertEquals(listOf<String>(), names(client.files().get(id).aiTags()))

            // The publication-status variant of the body, sent on its own.
            val unpublish = ChangePublicationStatus.of(Publish.of(false))
            client.files().update(id, FileUpdateParams.builder().body(unpublish).build())
            assertFalse(client.files().get(id).isPublished().get())
        }

    @Test
    fun `copy, move, rename and delete`() = withTwoFiles { client, png, jpeg, _ ->
        val files = client.files()
        // The copy keeps the file name, so it lands at /copies/one.png and its width is read by
        // URL.
        files.copy(
            FileCopyParams.builder().sourceFilePath("/pics/one.png").destinationPath("/copies")
                .build()
        )
        val copy = files.metadata()
            .getFromUrl(fromUrl("https://media.example.com/standin/copies/one.png"))
        assertEquals(30L, copy.width().get())

        // A destination without a leading slash still yields /moved/two.jpg, which the rename then
        // uses.
        files.move(
            FileMoveParams.builder().sourceFilePath("/two.jpg").destinationPath("moved/").build()
        )
        val renamed = files.rename(
            FileRenameParams.builder().filePath("/moved/two.jpg").newFileName("three.jpg")
                .purgeCache(true).build()
        )
        // purgeCache(true) makes the answer carry a purge request id.
        assertTrue(renamed.purgeRequestId().isPresent)
        // Move and rename keep the file id, so the JPEG is still found by its upload id.
        assertEquals("/moved/three.jpg", files.get(jpeg.fileId().get()).filePath().get())

        files.delete(png.fileId().get())
        val e = assertThrows<ImageKitServiceException> { files.get(png.fileId().get()) }
        assertEquals(404, e.statusCode)
    }

    @Test
    fun `bulk add tags, remove tags, remove AI tags and delete`() =
        withTwoFiles { client, _, _, ids ->
            val bulk = client.files().bulk()
            // The answer lists the updated ids in the order they were sent.
            val added = bulk.addTags(addTags(ids, "x", "y"))
            assertEquals(ids, added.successfullyUpdatedFileIds().get())
            // Removing a and x leaves y on both files; the JPEG never had a, and that is no error.
            bulk.removeTags(removeTags(ids, "a", "x"))
            bulk.removeAiTags(removeAiTags(ids, "png"))
            val file = client.files().get(ids[0])
            assertEquals(listOf("y"), file.tags().get())
            assertEquals(listOf("landscape"), names(file.aiTags()))
            assertEquals(listOf("y"), client.files().get(ids[1]).tags().get())

            // Deleting ids that are already gone fails with 404 on the second call.
            assertEquals(ids, bulk.delete(delete(ids)).successfullyDeletedFileIds().get())
            val e = assertThrows<ImageKitServiceException> { bulk.delete(delete(ids)) }
            assertEquals(404, e.statusCode)
        }

    @Test
    fun `metadata by id and by URL`() = withTwoFiles { client, png, jpeg, _ ->
        val byId = client.files().metadata().get(jpeg.fileId().get())
        byId.validate()
        assertEquals(listOf(10L, 40L), listOf(byId.width().get(), byId.height().get()))
        assertEquals("jpeg", byId.format().get())
        // A transformation query on the URL does not change the answer: the original 30x20 size
        // and the uploaded byte size come back.
        val byUrl = client.files().metadata().getFromUrl(fromUrl(png.url().get() + "?tr=w-10"))
        assertEquals(
            listOf(30L, 20L, png.size().get().toLong()),
            listOf(byUrl.width().get(), byUrl.height().get(), byUrl.size().get()),
        )
        assertEquals("png", byUrl.format().get())
        // True because the PNG was drawn with an alpha channel.
        assertTrue(byUrl.hasTransparency().get())
    }

    @Test
    fun `async bulk and metadata`() = withTwoFiles { client, png, _, ids ->
        val bulk = client.async().files().bulk()
        val metadata = client.async().files().metadata()
        assertEquals(ids, bulk.addTags(addTags(ids, "z")).get().successfullyUpdatedFileIds().get())
        // The async change is checked through the sync client: z is added after the existing a.
        assertEquals(listOf("a", "z"), client.files().get(ids[0]).tags().get())
        bulk.removeTags(removeTags(ids, "z")).get()
        // Removing landscape leaves the png AI tag, the reverse of the sync bulk test.
        bulk.removeAiTags(removeAiTags(ids, "landscape")).get()
        val file = client.files().get(ids[0])
        assertEquals(listOf("a"), file.tags().get())
        assertEquals(listOf("png"), names(file.aiTags()))
        assertEquals(40L, metadata.get(ids[1]).get().height().get())
        assertEquals("png", metadata.getFromUrl(fromUrl(png.url().get())).get().format().get())

        assertEquals(ids, bulk.delete(delete(ids)).get().successfullyDeletedFileIds().get())
        // After the delete, the async lookup fails, and its future wraps the 404 service error.
        val e = assertThrows<ExecutionException> { metadata.get(ids[0]).get() }
        assertEquals(404, (e.cause as ImageKitServiceException).statusCode)
    }

    @Test
    fun `an update body is details or a publication status, AI tags a list or all`() {
        fun read(json: String) = JSON_MAPPER.readValue(json, UpdateFileRequest::class.java)
        // removeAITags set to "all" alongside tags reads as the details variant.
        val all = read("""{"removeAITags":"all","tags":["t"]}""").validate()
        assertTrue(all.asDetails().removeAiTags().get().isAll())
        val some = read("""{"removeAITags":["a","b"]}""").validate()
        assertEquals(listOf("a", "b"), some.asDetails().removeAiTags().get().asStrings())
        // A publish object reads as the publication-status variant.
        val publish = read("""{"publish":{"isPublished":true}}""").validate()
        assertTrue(publish.asChangePublicationStatus().publish().get().isPublished().get())

        // Rejected: a string other than all, a publish object without isPublished, and a bare
        // string in place of an object.
        assertThrows<ImageKitInvalidDataException> { read("""{"removeAITags":"x"}""").validate() }
        assertThrows<ImageKitInvalidDataException> { read("""{"publish":{}}""").validate() }
        assertThrows<ImageKitInvalidDataException> { read("\"all\"").validate() }
        // ofAll is written back as the string "all" under the removeAITags key.
        val body = UpdateFileDetails.builder().removeAiTags(RemoveAiTags.ofAll()).build()
        assertEquals(
            """{"removeAITags":"all"}""",
            JSON_MAPPER.writeValueAsString(FileUpdateParams.builder().body(body).build().body()),
        )
    }

    @Test
    fun `an unknown extension status fails validation`() {
        // An extension status key the model does not know still reads, and fileId stays usable;
        // only validate() throws.
        val response = JSON_MAPPER.readValue(
            """{"fileId":"f","extensionStatus":{"remove-bg":"done"}}""",
            FileUpdateResponse::class.java,
        )
        assertEquals("f", response.fileId().get())
        assertThrows<ImageKitInvalidDataException> { response.validate() }
    }
}
