/*
 * Binds the reply to a bulk AI tag removal: the IDs of the updated files, optional like every
 * field here, with nothing to validate.
 */
package io.imagekit.models.files.bulk

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class BulkRemoveAiTagsResponse @JsonCreator private constructor(
    @JsonProperty("successfullyUpdatedFileIds")
    private val successfullyUpdatedFileIds: List<String>? = null,
) : JsonModel() {
    fun successfullyUpdatedFileIds(): Optional<List<String>> =
        Optional.ofNullable(successfullyUpdatedFileIds)

    fun validate() = apply {}
}
