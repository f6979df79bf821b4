/*
 * Holds the server's reply to a file upload. Jackson binds it through the private @JsonCreator
 * constructor, where every JSON key is optional and a missing key leaves its field null. Callers
 * read each field through an accessor that wraps it in an Optional, so absence shows up as an
 * empty Optional rather than null. validate() walks the nested models: AI tags, custom and
 * embedded metadata, the selected-fields schema, version info, extension status and file metadata.
 * It hands each one that is present to a matching validator object and skips absent ones.
 * ExtensionStatus nests one status string per extension, and the Validate* objects are function
 * values shaped to fit ?.let calls.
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

/** The uploaded file, with the status of the extensions it asked for. */
class FileUploadResponse @JsonCreator private constructor(
    @JsonProperty("fileId") private val fileId: String? = null,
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
    @JsonProperty("extensionStatus") private val extensionStatus: ExtensionStatus? = null,
    @JsonProperty("metadata") private val metadata: Metadata? = null,
) : JsonModel() {
    /**
     * Each accessor below wraps its field in Optional.ofNullable, so a key missing from the JSON,
     * or sent as null, gives Optional.empty().
     */
    fun fileId(): Optional<String> = Optional.ofNullable(fileId)
    fun name(): Optional<String> = Optional.ofNullable(name)
    fun filePath(): Optional<String> = Optional.ofNullable(filePath)
    fun url(): Optional<String> = Optional.ofNullable(url)
    fun fileType(): Optional<String> = Optional.ofNullable(fileType)
    fun width(): Optional<Double> = Optional.ofNullable(width)
    fun height(): Optional<Double> = Optional.ofNullable(height)
    fun size(): Optional<Double> = Optional.ofNullable(size)
    /**
     * The list is returned as the same reference the constructor received; no copy is made here.
     */
    fun tags(): Optional<List<String>> = Optional.ofNullable(tags)
    /**
     * Read from the JSON key "AITags", not "aiTags", as mapped in the constructor.
     */
    fun aiTags(): Optional<List<AiTag>> = Optional.ofNullable(aiTags)
    fun customMetadata(): Optional<CustomMetadata> = Optional.ofNullable(customMetadata)
    fun embeddedMetadata(): Optional<EmbeddedMetadata> = Optional.ofNullable(embeddedMetadata)
    fun selectedFieldsSchema(): Optional<SelectedFieldsSchema> =
        Optional.ofNullable(selectedFieldsSchema)
    fun versionInfo(): Optional<VersionInfo> = Optional.ofNullable(versionInfo)
    fun isPublished(): Optional<Boolean> = Optional.ofNullable(isPublished)
    fun extensionStatus(): Optional<ExtensionStatus> = Optional.ofNullable(extensionStatus)
    fun metadata(): Optional<Metadata> = Optional.ofNullable(metadata)

    /**
     * Returns this through apply, so it can be chained after parsing. Each ?.let skips a null
     * field, so a response without any nested object makes no validator call at all. Strings,
     * numbers, isPublished and the plain tags list are not checked here.
     */
    fun validate() = apply {
        aiTags?.let(ValidateAiTagsList)
        customMetadata?.let(ValidateCustomMetadata)
        embeddedMetadata?.let(ValidateEmbeddedMetadata)
        selectedFieldsSchema?.let(ValidateSelectedFieldsSchema)
        versionInfo?.let(ValidateVersionInfo)
        extensionStatus?.let(ValidateExtensionStatus)
        metadata?.let(ValidateMetadata)
    }

    /**
     * Status per extension, each read from its hyphenated JSON key such as "remove-bg"; a key
     * absent from the JSON leaves its field null and its accessor empty.
     */
    class ExtensionStatus @JsonCreator private constructor(
        @JsonProperty("ai-auto-description")
        private val aiAutoDescription: AiAutoDescription? = null,
        @JsonProperty("ai-tasks") private val aiTasks: AiTasks? = null,
        @JsonProperty("aws-auto-tagging") private val awsAutoTagging: AwsAutoTagging? = null,
        @JsonProperty("google-auto-tagging")
        private val googleAutoTagging: GoogleAutoTagging? = null,
        @JsonProperty("remove-bg") private val removeBg: RemoveBg? = null,
    ) : JsonModel() {
        fun aiAutoDescription(): Optional<AiAutoDescription> =
            Optional.ofNullable(aiAutoDescription)
        fun aiTasks(): Optional<AiTasks> = Optional.ofNullable(aiTasks)
        fun awsAutoTagging(): Optional<AwsAutoTagging> = Optional.ofNullable(awsAutoTagging)
        fun googleAutoTagging(): Optional<GoogleAutoTagging> =
            Optional.ofNullable(googleAutoTagging)
        fun removeBg(): Optional<RemoveBg> = Optional.ofNullable(removeBg)

        /**
         * Same pattern as the outer validate: each present status goes to its own validator,
         * absent ones are skipped, and this is returned.
         */
        fun validate() = apply {
            aiAutoDescription?.let(ExtensionStatusAiAutoDescriptionValidation)
            aiTasks?.let(ExtensionStatusAiTasksValidation)
            awsAutoTagging?.let(ExtensionStatusAwsAutoTaggingValidation)
            googleAutoTagging?.let(ExtensionStatusGoogleAutoTaggingValidation)
            removeBg?.let(ExtensionStatusRemoveBgValidation)
        }

        /**
         * DELEGATING mode makes Jackson bind the whole JSON value, a bare string such as
         * "pending", to the single constructor parameter; the three strings passed to StringEnum
         * are the values listed for this status.
         */
        class AiAutoDescription @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
            value: String
        ) : StringEnum(value, "success", "pending", "failed")

        /**
         * Same shape as AiAutoDescription, for the "ai-tasks" key.
         */
        class AiTasks @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
            StringEnum(value, "success", "pending", "failed")

        class AwsAutoTagging @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
            value: String
        ) : StringEnum(value, "success", "pending", "failed")

        class GoogleAutoTagging @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
            value: String
        ) : StringEnum(value, "success", "pending", "failed")

        /**
         * Same shape again, for the "remove-bg" key.
         */
        class RemoveBg @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
            StringEnum(value, "success", "pending", "failed")
    }

    /**
     * Function object that only calls validate(); typed as (CustomMetadata) -> Unit so it can be
     * passed straight to ?.let in validate above.
     */
    internal object ValidateCustomMetadata : (CustomMetadata) -> Unit {

        override fun invoke(customMetadata: CustomMetadata) {
            customMetadata.validate()
        }
    }

    internal object ValidateEmbeddedMetadata : (EmbeddedMetadata) -> Unit {

        override fun invoke(embeddedMetadata: EmbeddedMetadata) {
            embeddedMetadata.validate()
        }
    }

    /**
     * Bridges to ExtensionStatus.validate(), which in turn passes each present extension status to
     * its own validator.
     */
    internal object ValidateExtensionStatus : (FileUploadResponse.ExtensionStatus) -> Unit {

        override fun invoke(extensionStatus: FileUploadResponse.ExtensionStatus) {
            extensionStatus.validate()
        }
    }

    internal object ValidateSelectedFieldsSchema : (SelectedFieldsSchema) -> Unit {

        override fun invoke(selectedFieldsSchema: SelectedFieldsSchema) {
            selectedFieldsSchema.validate()
        }
    }

    internal object ValidateVersionInfo : (VersionInfo) -> Unit {

        override fun invoke(versionInfo: VersionInfo) {
            versionInfo.validate()
        }
    }
}
