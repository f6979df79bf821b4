/*
 * Scores a RemoveAiTags branch for validity: the "all" marker scores 1, and any other or unknown
 * JSON scores 0.
 */
package io.imagekit.models.files

import io.imagekit.core.JsonValue

internal class RemoveAiTagsValidityVisitor :
    UpdateFileRequest.UpdateFileDetails.RemoveAiTags.Visitor<Int> {

    /**
     * The score is the element count, so ["a","b"] scores 2 and an empty list scores 0.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun visitAll(all: JsonValue) =
        when (all) {
            JsonValue.from("all") -> 1
            else -> 0
        }

    override fun unknown(json: JsonValue?) = 0
}
