package io.imagekit.examples

import io.imagekit.client.ImageKitClient
import io.imagekit.core.ClientOptions
import io.imagekit.lib.Helper
import io.imagekit.models.SrcOptions
import io.imagekit.models.files.FileUploadParams

/**
 * Uploads a small image of its own to the server at the `imagekit.baseUrl` setting (the stand-in
 * server of stubs/ by default), reads it back, lists the assets and builds a URL for it.
 */
fun main() {
    // Either setting can be overridden with a system property. Without them a local server and a
    // sample key are used, so the key is never null and Helper(options) below does not fail.
    val options =
        ClientOptions.builder()
            .baseUrl(System.getProperty("imagekit.baseUrl", "http://localhost:8080"))
            .privateKey(System.getProperty("imagekit.privateKey", "private_example_key"))
            .build()
    val client = ImageKitClient(options)
    // A 1x1 PNG.
    val png =
        java.util.Base64.getDecoder()
            .decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0g" +
                    "AAAABJRU5ErkJggg=="
            )
    // The upload must finish first, because the read-back and the URL use the id and path from its
    // answer.
    val uploaded =
        client.files().upload(FileUploadParams.builder().file(png).fileName("dot.png").build())
    // Optional.get throws NoSuchElementException if the answer lacks the id or path.
    println("Uploaded: ${uploaded.fileId().get()} at ${uploaded.filePath().get()}")
    val file = client.files().get(uploaded.fileId().get())
    println("Read back: ${file.name().get()}, ${file.width().get()}x${file.height().get()}")
    client.assets().list().forEach { println("Asset: $it") }
    // The endpoint is the same base URL, so the link points at the server that took the upload.
    val url =
        Helper(options)
            .buildUrl(
                SrcOptions.builder()
                    .urlEndpoint(options.baseUrl)
                    .src(uploaded.filePath().get())
                    .build()
            )
    println("URL: $url")
}
