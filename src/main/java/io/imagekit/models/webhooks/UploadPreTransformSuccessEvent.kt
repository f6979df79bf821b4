/*
 * Models the payload of an upload pre-transform success webhook as nested Jackson-bound objects,
 * each exposing its fields through Optional getters. Jackson builds the tree from JSON through the
 * private @JsonCreator constructors; keys absent from the JSON leave fields null, and the getters
 * then return empty. validate() walks down from the event: it calls Data.validate(), which hands
 * each present field to a matching Validate function. ExtensionStatus carries five status values,
 * each a StringEnum over success, pending and failed.
 */
package io.imagekit.models.webhooks

import io.imagekit.core.StringEnum
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import io.imagekit.models.AiTag
import io.imagekit.models.CustomMetadata
import io.imagekit.models.EmbeddedMetadata
import io.imagekit.models.SelectedFieldsSchema
import io.imagekit.models.VersionInfo
import io.imagekit.models.files.Metadata
import java.util.Optional

class UploadPreTransformSuccessEvent @JsonCreator private constructor(
    @JsonProperty("data") private val data: Data? = null,
) : JsonModel() {
    fun data(): Optional<Data> = Optional.ofNullable(data)

    /**
     * Nothing is checked when the JSON had no data key; apply returns this event, so calls can be
     * chained after validation.
     */
    fun validate() = apply { data?.validate() }

    class Data @JsonCreator private constructor(
        @JsonProperty("AITags") private val aiTags: List<AiTag>? = null,
        @JsonProperty("tags") private val tags: List<String>? = null,
        @JsonProperty("customMetadata") private val customMetadata: CustomMetadata? = null,
        @JsonProperty("embeddedMetadata") private val embeddedMetadata: EmbeddedMetadata? = null,
        @JsonProperty("extensionStatus") private val extensionStatus: ExtensionStatus? = null,
        @JsonProperty("metadata") private val metadata: Metadata? = null,
        @JsonProperty("selectedFieldsSchema")
        private val selectedFieldsSchema: SelectedFieldsSchema? = null,
        @JsonProperty("versionInfo") private val versionInfo: VersionInfo? = null,
    ) : JsonModel() {
        fun aiTags(): Optional<List<AiTag>> = Optional.ofNullable(aiTags)
        fun tags(): Optional<List<String>> = Optional.ofNullable(tags)
        fun customMetadata(): Optional<CustomMetadata> = Optional.ofNullable(customMetadata)
        fun embeddedMetadata(): Optional<EmbeddedMetadata> = Optional.ofNullable(embeddedMetadata)
        fun extensionStatus(): Optional<ExtensionStatus> = Optional.ofNullable(extensionStatus)
        fun metadata(): Optional<Metadata> = Optional.ofNullable(metadata)
        fun selectedFieldsSchema(): Optional<SelectedFieldsSchema> =
            Optional.ofNullable(selectedFieldsSchema)
        fun versionInfo(): Optional<VersionInfo> = Optional.ofNullable(versionInfo)

        /**
         * Each field goes to its Validate function only when non-null, so a payload with none of
         * these keys passes without any call.
         */
        fun validate() = apply {
            aiTags?.let { ValidateAiTagList(it) }
            customMetadata?.let { ValidateCustomMetadata(it) }
            embeddedMetadata?.let { ValidateEmbeddedMetadata(it) }
            extensionStatus?.let { ValidateExtensionStatus(it) }
            metadata?.let { ValidateMetadata(it) }
            selectedFieldsSchema?.let { ValidateSelectedFieldsSchema(it) }
            versionInfo?.let { ValidateVersionInfo(it) }
        }

        /**
         * Processing status for each extension, read from hyphenated JSON keys such as
         * ai-auto-description and remove-bg, with each key mapped to its own StringEnum type.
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
             * Unlike the enclosing validators, this returns Unit rather than this, so it cannot be
             * chained.
             */
            fun validate() {
                aiAutoDescription?.let { ValidateAiAutoDescription(it) }
                aiTasks?.let { ValidateAiTasks(it) }
                awsAutoTagging?.let { ValidateAwsAutoTagging(it) }
                googleAutoTagging?.let { ValidateGoogleAutoTagging(it) }
                removeBg?.let { ValidateRemoveBg(it) }
            }

            /**
             * DELEGATING mode makes Jackson pass the whole JSON value, a bare string such as
             * "pending", straight to this constructor, which forwards it to StringEnum together
             * with the three listed values.
             */
            class AiAutoDescription @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                value: String
            ) : StringEnum(value, "success", "pending", "failed")

            /**
             * Same string-delegating shape as AiAutoDescription, read from the ai-tasks key.
             */
            class AiTasks @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                value: String
            ) : StringEnum(value, "success", "pending", "failed")

            /**
             * Same string-delegating shape, read from the aws-auto-tagging key.
             */
            class AwsAutoTagging @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                value: String
            ) : StringEnum(value, "success", "pending", "failed")

            /**
             * Same string-delegating shape, read from the google-auto-tagging key.
             */
            class GoogleAutoTagging @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                value: String
            ) : StringEnum(value, "success", "pending", "failed")

            /**
             * Same string-delegating shape, read from the remove-bg key.
             */
            class RemoveBg @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                value: String
            ) : StringEnum(value, "success", "pending", "failed")
        }
    }
}
