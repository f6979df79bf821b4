/*
 * Holds an optional file ID for a metadata lookup. Nothing is required, so none() gives an empty
 * request, and toBuilder copies the ID back into a builder for edits.
 */
package io.imagekit.models.files.metadata

import java.util.Optional

class MetadataGetParams private constructor(private val fileId: String?) {
    fun fileId(): Optional<String> = Optional.ofNullable(fileId)

    fun toBuilder() = Builder().also { it.fileId = fileId }

    class Builder internal constructor() {
        internal var fileId: String? = null

        fun fileId(fileId: String) = apply { this.fileId = fileId }
        fun build() = MetadataGetParams(fileId)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun none() = builder().build()
    }
}
