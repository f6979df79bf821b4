/*
 * Models a media-library entry read from JSON. Jackson fills the private constructor through
 * @JsonProperty names, and any key missing from the JSON leaves its field null. Every accessor
 * wraps its field in Optional, so an absent value shows as empty rather than null. validate()
 * checks the nested values with per-type validator functions, and Type names the two known kinds
 * as constants.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import io.imagekit.core.StringEnum
import io.imagekit.models.AiTag
import io.imagekit.models.CustomMetadata
import io.imagekit.models.EmbeddedMetadata
import io.imagekit.models.SelectedFieldsSchema
import io.imagekit.models.VersionInfo
import java.util.Optional

/** A file or file version in the media library. */
class File @JsonCreator private constructor(
    @JsonProperty("fileId") private val fileId: String? = null,
    @JsonProperty("type") private val type: Type? = null,
    @JsonProperty("name") private val name: String? = null,
    @JsonProperty("filePath") private val filePath: String? = null,
    @JsonProperty("url") private val url: String? = null,
    @JsonProperty("fileType") private val fileType: String? = null,
    @JsonProperty("width") private val width: Double? = null,
    @JsonProperty("height") private val height: Double? = null,
    @JsonProperty("size") private val size: Double? = null,
    @JsonProperty("tags") private val tags: List<String>? = null,
    @JsonProperty("AITags") private val aiTags: List<AiTag>? = null,
    @JsonProperty("customMetadata") private val customMetadata: CustomMetadata? = null,
    @JsonProperty("embeddedMetadata") private val embeddedMetadata: EmbeddedMetadata? = null,
    @JsonProperty("selectedFieldsSchema")
    private val selectedFieldsSchema: SelectedFieldsSchema? = null,
    @JsonProperty("versionInfo") private val versionInfo: VersionInfo? = null,
    @JsonProperty("isPublished") private val isPublished: Boolean? = null,
) : JsonModel() {
    /**
     * Each accessor returns an empty Optional when the JSON lacked the key or held null for it;
     * width, height and size stay Doubles as parsed.
     */
    fun fileId(): Optional<String> = Optional.ofNullable(fileId)
    fun type(): Optional<Type> = Optional.ofNullable(type)
    fun name(): Optional<String> = Optional.ofNullable(name)
    fun filePath(): Optional<String> = Optional.ofNullable(filePath)
    fun url(): Optional<String> = Optional.ofNullable(url)
    fun fileType(): Optional<String> = Optional.ofNullable(fileType)
    fun width(): Optional<Double> = Optional.ofNullable(width)
    fun height(): Optional<Double> = Optional.ofNullable(height)
    fun size(): Optional<Double> = Optional.ofNullable(size)
    fun tags(): Optional<List<String>> = Optional.ofNullable(tags)
    fun aiTags(): Optional<List<AiTag>> = Optional.ofNullable(aiTags)
    fun customMetadata(): Optional<CustomMetadata> = Optional.ofNullable(customMetadata)
    fun embeddedMetadata(): Optional<EmbeddedMetadata> = Optional.ofNullable(embeddedMetadata)
    fun selectedFieldsSchema(): Optional<SelectedFieldsSchema> =
        Optional.ofNullable(selectedFieldsSchema)
    fun versionInfo(): Optional<VersionInfo> = Optional.ofNullable(versionInfo)
    fun isPublished(): Optional<Boolean> = Optional.ofNullable(isPublished)

    /**
     * Passes only non-null nested values to their validators. Scalars such as name or size are not
     * checked, and this is returned for chaining.
     */
    fun validate() = apply {
        type?.let(ValidateFileType)
        aiTags?.let(ValidateAiTagsList)
        customMetadata?.let(ValidateCustomMetadata)
        embeddedMetadata?.let(ValidateEmbeddedMetadata)
        selectedFieldsSchema?.let(ValidateSelectedFieldsSchema)
        versionInfo?.let(ValidateVersionInfo)
    }

    /**
     * Built by Jackson from a single JSON string; FILE and FILE_VERSION are shared instances for
     * the two listed values.
     */
    class Type @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "file", "file-version") {
        companion object {
            @JvmField val FILE = Type("file")
            @JvmField val FILE_VERSION = Type("file-version")
        }
    }
}
