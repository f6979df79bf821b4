/*
 * Collects an upload: the required bytes and file name, plus an optional folder, tags, custom
 * metadata and extensions. The Builder stores list copies made by helper functions, and build()
 * checks the two required values. _form() then lays the fields out under their form names.
 */
package io.imagekit.models.files

import io.imagekit.models.CustomMetadata
import io.imagekit.models.ExtensionItem
import java.nio.file.Path
import java.util.Optional

/** Sent as a multipart form: the file's bytes, its name, and the optional fields set. */
class FileUploadParams private constructor(
    private val file: ByteArray,
    private val fileName: String,
    private val folder: String?,
    private val tags: List<String>?,
    private val customMetadata: CustomMetadata?,
    private val extensions: List<ExtensionItem>?,
) {
    fun file(): ByteArray = file
    fun fileName(): String = fileName
    fun folder(): Optional<String> = Optional.ofNullable(folder)
    fun tags(): Optional<List<String>> = Optional.ofNullable(tags)
    fun customMetadata(): Optional<CustomMetadata> = Optional.ofNullable(customMetadata)
    fun extensions(): Optional<List<ExtensionItem>> = Optional.ofNullable(extensions)

    /**
     * Tags are joined with commas, so a list of "a" and "b" becomes "a,b". Unset fields map to
     * null rather than being left out.
     */
    internal fun _form(): Map<String, Any?> = mapOf(
        "file" to file,
        "fileName" to fileName,
        "folder" to folder,
        "tags" to tags?.joinToString(","),
        "customMetadata" to customMetadata,
        "extensions" to extensions,
    )

    /**
     * Copies every field into a fresh Builder, passing the lists through FromTagsMutableCopy and
     * FromExtensionItemsListCopier.
     */
    fun toBuilder() = Builder().also {
        it.file = file
        it.fileName = fileName
        it.folder = folder
        it.tags = tags?.let(FromTagsMutableCopy)
        it.customMetadata = customMetadata
        it.extensions = extensions?.let(FromExtensionItemsListCopier)
    }

    class Builder internal constructor() {
        internal var file: ByteArray? = null
        internal var fileName: String? = null
        internal var folder: String? = null
        internal var tags: List<String>? = null
        internal var customMetadata: CustomMetadata? = null
        internal var extensions: List<ExtensionItem>? = null

        fun file(file: ByteArray) = apply { this.file = file }
        /** Reads the file's bytes now; its name becomes the file name unless one is set. */
        fun file(path: Path) = apply {
            // readAllBytes throws IOException if the path cannot be read, and in that case the
            // builder is left unchanged.
            file = java.nio.file.Files.readAllBytes(path)
            // Keeps a name that was set earlier; otherwise /tmp/cat.png gives cat.png. A later
            // fileName() call still replaces it.
            fileName = fileName ?: path.fileName.toString()
        }
        fun fileName(fileName: String) = apply { this.fileName = fileName }
        fun folder(folder: String) = apply { this.folder = folder }
        fun tags(tags: List<String>) = apply { this.tags = TagsMutableCopy(tags) }
        fun customMetadata(customMetadata: CustomMetadata) =
            apply { this.customMetadata = customMetadata }
        fun extensions(extensions: List<ExtensionItem>) =
            apply { this.extensions = ExtensionItemsListCopier(extensions) }

        /**
         * checkNotNull throws IllegalStateException for a missing file or file name; the lists go
         * through BuildTagsImmutable and ImmutableExtensionItemsMapper.
         */
        fun build() = FileUploadParams(
            checkNotNull(file) { "`file` is required" },
            checkNotNull(fileName) { "`fileName` is required" },
            folder,
            tags?.let(BuildTagsImmutable),
            customMetadata,
            extensions?.let(ImmutableExtensionItemsMapper),
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
