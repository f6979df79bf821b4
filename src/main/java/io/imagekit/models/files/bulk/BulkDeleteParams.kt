/*
 * Builds the request for deleting many files by ID. The list is copied when set, and build throws
 * IllegalStateException if it never was; an empty list is accepted.
 */
package io.imagekit.models.files.bulk

import io.imagekit.core.toImmutable

/** Sent as the JSON body. */
class BulkDeleteParams private constructor(private val fileIds: List<String>) {
    fun fileIds(): List<String> = fileIds

    class Builder internal constructor() {
        private var fileIds: List<String>? = null

        fun fileIds(fileIds: List<String>) = apply { this.fileIds = fileIds.toList() }
        fun build() =
            BulkDeleteParams(checkNotNull(fileIds) { "`fileIds` is required" }.toImmutable())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
