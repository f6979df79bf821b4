/*
 * Binds one entry of an asset listing, which may describe a file, a file version or a folder, so
 * only some path and id fields apply to any entry. Accessors wrap the nullable fields in Optional.
 * validate checks only the type tag, and toString prints the entry as JSON.
 */
package io.imagekit.models.assets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonModel
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

class AssetListResponse @JsonCreator private constructor(
    @JsonProperty("type") private val type: String? = null,
    @JsonProperty("name") private val name: String? = null,
    @JsonProperty("fileId") private val fileId: String? = null,
    @JsonProperty("filePath") private val filePath: String? = null,
    @JsonProperty("folderId") private val folderId: String? = null,
    @JsonProperty("folderPath") private val folderPath: String? = null,
    @JsonProperty("url") private val url: String? = null,
) : JsonModel() {
    fun type(): Optional<String> = Optional.ofNullable(type)

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun fileId(): Optional<String> = Optional.ofNullable(fileId)

    fun filePath(): Optional<String> = Optional.ofNullable(filePath)

    fun folderId(): Optional<String> = Optional.ofNullable(folderId)

    fun folderPath(): Optional<String> = Optional.ofNullable(folderPath)

    fun url(): Optional<String> = Optional.ofNullable(url)

    /**
     * Throws for any type outside the three listed. This includes a missing type, because null is
     * not in the list. For example, "file-version" passes, but "all" is rejected even though
     * AssetListParams documents it as a filter value.
     */
    fun validate() = apply {
        if (type !in listOf("file", "file-version", "folder")) {
            throw ImageKitInvalidDataException("Unknown asset type '$type'")
        }
    }

    /**
     * Serializes through JSON_MAPPER, so the text is the JSON form of the entry rather than a
     * field dump. A serialization failure surfaces as a Jackson exception from this call.
     */
    override fun toString(): String = JSON_MAPPER.writeValueAsString(this)
}
