/*
 * Holds the reply to a folder move: Jackson fills the single jobId field from JSON, and jobId()
 * returns it as an Optional.
 */
package io.imagekit.models.folders

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class FolderMoveResponse @JsonCreator private constructor(
    @JsonProperty("jobId") private val jobId: String? = null,
) : JsonModel() {
    fun jobId(): Optional<String> = Optional.ofNullable(jobId)

    fun validate() = apply {}
}
