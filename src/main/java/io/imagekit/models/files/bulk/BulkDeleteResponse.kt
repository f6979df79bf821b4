/*
 * Binds the reply to a bulk delete: the IDs of the deleted files, optional like every field here,
 * with nothing further to validate.
 */
package io.imagekit.models.files.bulk

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class BulkDeleteResponse @JsonCreator private constructor(
    @JsonProperty("successfullyDeletedFileIds")
    private val successfullyDeletedFileIds: List<String>? = null,
) : JsonModel() {
    fun successfullyDeletedFileIds(): Optional<List<String>> =
        Optional.ofNullable(successfullyDeletedFileIds)

    fun validate() = apply {}
}
