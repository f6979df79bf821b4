/*
 * Checks that OriginResponse picks its variant from the JSON "type" field. Known kinds read,
 * validate and dispatch through a visitor, and they keep their fields when written back. An
 * unknown kind is read by both OriginRequest and OriginResponse but fails validate().
 */
package io.imagekit.models

import com.fasterxml.jackson.databind.JsonNode
import io.imagekit.core.JSON_MAPPER
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.models.accounts.origins.OriginRequest
import io.imagekit.models.accounts.origins.OriginResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OriginTest {
    /**
     * Maps each of the eight variants to its wire type name, so the visitor's answer can be
     * compared with the "type" the JSON carried.
     */
    private val kind = object : OriginResponse.Visitor<String> {
        override fun visitS3(s3: OriginResponse.S3) = "S3"
        override fun visitS3Compatible(s3Compatible: OriginResponse.S3Compatible) = "S3_COMPATIBLE"
        override fun visitCloudinaryBackup(cloudinaryBackup: OriginResponse.CloudinaryBackup) =
            "CLOUDINARY_BACKUP"
        override fun visitWebFolder(webFolder: OriginResponse.WebFolder) = "WEB_FOLDER"
        override fun visitWebProxy(webProxy: OriginResponse.WebProxy) = "WEB_PROXY"
        override fun visitGcs(gcs: OriginResponse.Gcs) = "GCS"
        override fun visitAzureBlob(azureBlob: OriginResponse.AzureBlob) = "AZURE_BLOB"
        override fun visitAkeneoPim(akeneoPim: OriginResponse.AkeneoPim) = "AKENEO_PIM"
    }

    @Test
    fun readsEachKindByItsType() {
        val s3Json = """{"type":"S3","id":"o1","name":"main","bucket":"photos","prefix":"raw"}"""
        val proxyJson =
            """{"type":"WEB_PROXY","id":"o2","name":"proxy","includeCanonicalHeader":false}"""

        // validate() returns the value it checked, which lets the read and the check sit in one
        // chain.
        val s3 = JSON_MAPPER.readValue(s3Json, OriginResponse::class.java).validate()
        val proxy = JSON_MAPPER.readValue(proxyJson, OriginResponse::class.java).validate()

        assertEquals("S3", s3.accept(kind))
        assertEquals("WEB_PROXY", proxy.accept(kind))
        // A single valid S3 variant scores 1; the unknown request below scores 0.
        assertEquals(1, s3.validity())
        // The kind's fields are kept and written back as they were read.
        assertEquals(JSON_MAPPER.readTree(s3Json), JSON_MAPPER.valueToTree<JsonNode>(s3))
    }

    @Test
    fun unknownKindFailsValidate() {
        val json = """{"type":"FTP","name":"old","host":"ftp.example.com"}"""
        // Neither read throws on the unknown type or the extra host field; the failure is left to
        // validate().
        val request = JSON_MAPPER.readValue(json, OriginRequest::class.java)
        val response = JSON_MAPPER.readValue(json, OriginResponse::class.java)

        assertThrows<ImageKitInvalidDataException> { request.validate() }
        assertThrows<ImageKitInvalidDataException> { response.validate() }
        assertEquals(0, request.validity())
    }
}
