package io.imagekit.models.files

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class FileRenameResponse @JsonCreator private constructor(
    @JsonProperty("purgeRequestId") private val purgeRequestId: String? = null,
) : JsonModel() {
    /** Present when the rename asked to purge the cache of the old URL. */
    fun purgeRequestId(): Optional<String> = Optional.ofNullable(purgeRequestId)

    /**
     * Nothing to check: the only field is an optional plain string.
     */
    fun validate() = apply {}
}
