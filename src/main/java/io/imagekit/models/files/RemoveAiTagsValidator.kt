/*
 * Visitor that validates each RemoveAiTags branch and accepts any string list without checking it.
 */
package io.imagekit.models.files

import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

internal class RemoveAiTagsValidator :
    UpdateFileRequest.UpdateFileDetails.RemoveAiTags.Visitor<Unit> {

    override fun visitStrings(strings: List<String>) {}

    override fun visitAll(all: JsonValue) {
        val it = all
        // Only a value equal to JsonValue.from("all") passes; any other value throws, with the
        // received value named in the message.
        if (it != JsonValue.from("all")) {
            throw ImageKitInvalidDataException("'all' is invalid, received $it")
        }
    }
}
