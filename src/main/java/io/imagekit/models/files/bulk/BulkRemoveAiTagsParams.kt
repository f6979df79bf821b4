/*
 * Builds the request for removing AI tags from many files. build requires both lists, and each is
 * copied with toList when set. The @field: target puts JsonProperty on the backing field, so
 * Jackson writes aiTags under the key "AITags".
 */
package io.imagekit.models.files.bulk

import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.toImmutable

/** Sent as the JSON body. */
class BulkRemoveAiTagsParams private constructor(
    private val fileIds: List<String>,
    @field:JsonProperty("AITags") private val aiTags: List<String>,
) {
    fun fileIds(): List<String> = fileIds
    fun aiTags(): List<String> = aiTags

    class Builder internal constructor() {
        private var fileIds: List<String>? = null
        private var aiTags: List<String>? = null

        fun fileIds(fileIds: List<String>) = apply { this.fileIds = fileIds.toList() }
        fun aiTags(aiTags: List<String>) = apply { this.aiTags = aiTags.toList() }

        fun build() = BulkRemoveAiTagsParams(
            checkNotNull(fileIds) { "`fileIds` is required" }.toImmutable(),
            checkNotNull(aiTags) { "`aiTags` is required" }.toImmutable(),
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
