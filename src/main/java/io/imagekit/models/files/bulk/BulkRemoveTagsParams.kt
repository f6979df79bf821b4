/*
 * Builds the request for removing tags from many files at once. build refuses to finish until both
 * file IDs and tags are set, so both accessors return plain lists with no Optional.
 */
package io.imagekit.models.files.bulk

import io.imagekit.core.toImmutable
import io.imagekit.models.files.BuilderBuildTagsImmutable
import io.imagekit.models.files.BuilderTagsMutableCopy

/** Sent as the JSON body. */
class BulkRemoveTagsParams private constructor(
    private val fileIds: List<String>,
    private val tags: List<String>,
) {
    fun fileIds(): List<String> = fileIds
    fun tags(): List<String> = tags

    class Builder internal constructor() {
        private var fileIds: List<String>? = null
        private var tags: List<String>? = null

        /**
         * toList copies the caller's list, so later changes to it do not reach the builder.
         */
        fun fileIds(fileIds: List<String>) = apply { this.fileIds = fileIds.toList() }
        fun tags(tags: List<String>) = apply { this.tags = BuilderTagsMutableCopy(tags) }

        /**
         * checkNotNull throws IllegalStateException with the given message when a list was never
         * set; an empty list still passes.
         */
        fun build() = BulkRemoveTagsParams(
            checkNotNull(fileIds) { "`fileIds` is required" }.toImmutable(),
            BuilderBuildTagsImmutable(checkNotNull(tags) { "`tags` is required" }),
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
