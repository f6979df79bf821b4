package io.imagekit.models.files

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.bestMatch
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.models.ExtensionItem
import java.util.Optional

/** The body of a file update: either new details or a change of publication status. */
class UpdateFileRequest private constructor(
    private val details: UpdateFileDetails? = null,
    private val changePublicationStatus: ChangePublicationStatus? = null,
    private val json: JsonValue? = null,
) : JsonUnion(details ?: changePublicationStatus, json) {
    fun isDetails() = details != null
    fun isChangePublicationStatus() = changePublicationStatus != null
    fun asDetails(): UpdateFileDetails =
        details ?: throw IllegalStateException("Not details: $this")
    fun asChangePublicationStatus(): ChangePublicationStatus =
        changePublicationStatus ?: throw IllegalStateException("Not a publication status: $this")

    fun <T> accept(visitor: Visitor<T>): T = when {
        details != null -> visitor.visitDetails(details)
        changePublicationStatus != null ->
            visitor.visitChangePublicationStatus(changePublicationStatus)
        else -> visitor.unknown(json)
    }

    fun validate() = apply { accept(UpdateFileRequestValidator()) }
    fun validity() = accept(UpdateFileRequestValidityVisitor())

    interface Visitor<out T> {
        fun visitDetails(details: UpdateFileDetails): T
        fun visitChangePublicationStatus(changePublicationStatus: ChangePublicationStatus): T
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown UpdateFileRequest: $json")
    }

    class UpdateFileDetails @JsonCreator private constructor(
        @JsonProperty("tags") private val tags: List<String>? = null,
        @JsonProperty("customMetadata") private val customMetadata: CustomMetadata? = null,
        @JsonProperty("removeAITags") private val removeAiTags: RemoveAiTags? = null,
        @JsonProperty("extensions") private val extensions: List<ExtensionItem>? = null,
        @JsonProperty("description") private val description: String? = null,
    ) : JsonModel() {
        fun tags(): Optional<List<String>> = Optional.ofNullable(tags)
        fun customMetadata(): Optional<CustomMetadata> = Optional.ofNullable(customMetadata)
        fun removeAiTags(): Optional<RemoveAiTags> = Optional.ofNullable(removeAiTags)
        fun extensions(): Optional<List<ExtensionItem>> = Optional.ofNullable(extensions)
        fun description(): Optional<String> = Optional.ofNullable(description)

        fun validate() = apply {
            customMetadata?.let(CustomMetadataValidator)
            removeAiTags?.let(RemoveAiTagsItemValidator)
            extensions?.let(ExtensionItemsValidator)
        }

        /** How many of its fields are set: tells details from a publication status. */
        fun validity() =
            listOfNotNull(tags, customMetadata, removeAiTags, extensions, description).size

        fun toBuilder() = Builder().also {
            it.tags = tags?.let(FromStringsListCopier)
            it.customMetadata = customMetadata
            it.removeAiTags = removeAiTags
            it.extensions = extensions?.let(FromExtensionItemsListCopier)
            it.description = description
        }

        class Builder internal constructor() {
            internal var tags: List<String>? = null
            internal var customMetadata: CustomMetadata? = null
            internal var removeAiTags: RemoveAiTags? = null
            internal var extensions: List<ExtensionItem>? = null
            internal var description: String? = null

            fun tags(tags: List<String>) = apply { this.tags = TagsListCopier(tags) }
            fun customMetadata(customMetadata: CustomMetadata) =
                apply { this.customMetadata = customMetadata }
            fun removeAiTags(removeAiTags: RemoveAiTags) =
                apply { this.removeAiTags = removeAiTags }
            fun extensions(extensions: List<ExtensionItem>) =
                apply { this.extensions = ExtensionItemsListCopier(extensions) }
            fun description(description: String) = apply { this.description = description }

            fun build() = UpdateFileDetails(
                tags?.let(ImmutableStringsMapper),
                customMetadata,
                removeAiTags,
                extensions?.let(ImmutableExtensionItemsMapper),
                description,
            )
        }

        /** Free-form key-value pairs to set; all of them are in [_additionalProperties]. */
        class CustomMetadata @JsonCreator private constructor() : JsonModel() {
            fun validate() = apply {}

            companion object {
                @JvmStatic
                fun of(values: Map<String, Any?>): CustomMetadata =
                    JSON_MAPPER.convertValue(values, CustomMetadata::class.java)
            }
        }

        /** The AI tags to remove: a list of names, or "all". */
        class RemoveAiTags private constructor(
            private val strings: List<String>? = null,
            private val all: JsonValue? = null,
            private val json: JsonValue? = null,
        ) : JsonUnion(strings ?: all, json) {
            fun isStrings() = strings != null
            fun isAll() = all != null
            fun asStrings(): List<String> =
                strings ?: throw IllegalStateException("Not a list: $this")
            fun asAll(): JsonValue = all ?: throw IllegalStateException("Not 'all': $this")

            fun <T> accept(visitor: Visitor<T>): T = when {
                strings != null -> visitor.visitStrings(strings)
                all != null -> visitor.visitAll(all)
                else -> visitor.unknown(json)
            }

            fun validate() = apply { accept(RemoveAiTagsValidator()) }
            fun validity() = accept(RemoveAiTagsValidityVisitor())

            interface Visitor<out T> {
                fun visitStrings(strings: List<String>): T
                fun visitAll(all: JsonValue): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown RemoveAiTags: $json")
            }

            companion object {
                @JvmStatic
                fun ofStrings(strings: List<String>) = RemoveAiTags(strings = strings.toImmutable())
                @JvmStatic fun ofAll() = RemoveAiTags(all = JsonValue.from("all"))

                @JvmStatic
                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                fun fromJson(json: JsonValue): RemoveAiTags = json.bestMatch(
                    RemoveAiTagsValidityMapper,
                    { j -> j.convert(StringListTypeRef())?.let { RemoveAiTags(it, json = j) } },
                    { j -> j.convert(JsonValueTypeRef())?.let { RemoveAiTags(null, it, j) } },
                ) ?: RemoveAiTags(json = json)
            }
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }
    }

    class ChangePublicationStatus @JsonCreator private constructor(
        @JsonProperty("publish") private val publish: Publish? = null,
    ) : JsonModel() {
        fun publish(): Optional<Publish> = Optional.ofNullable(publish)
        fun validate() = apply { publish?.let(PublishValidator) }
        fun validity() = if (publish != null) 1 else 0

        class Publish @JsonCreator private constructor(
            @JsonProperty("isPublished") private val isPublished: Boolean? = null,
            @JsonProperty("includeFileVersions") private val includeFileVersions: Boolean? = null,
        ) : JsonModel() {
            fun isPublished(): Optional<Boolean> = Optional.ofNullable(isPublished)
            fun includeFileVersions(): Optional<Boolean> = Optional.ofNullable(includeFileVersions)

            fun validate() = apply {
                isPublished ?: throw ImageKitInvalidDataException("'isPublished' is required")
            }

            companion object {
                @JvmStatic
                @JvmOverloads
                fun of(isPublished: Boolean, includeFileVersions: Boolean? = null) =
                    Publish(isPublished, includeFileVersions)
            }
        }

        companion object {
            @JvmStatic fun of(publish: Publish) = ChangePublicationStatus(publish)
        }
    }

    companion object {
        @JvmStatic fun ofDetails(details: UpdateFileDetails) = UpdateFileRequest(details = details)

        @JvmStatic
        fun ofChangePublicationStatus(changePublicationStatus: ChangePublicationStatus) =
            UpdateFileRequest(changePublicationStatus = changePublicationStatus)

        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue): UpdateFileRequest = json.bestMatch(
            UpdateFileValidityMapper,
            { j -> j.convert(UpdateFileDetailsTypeRef())?.let { UpdateFileRequest(it, json = j) } },
            { j ->
                j.convert(ChangePublicationStatusTypeRef())
                    ?.let { UpdateFileRequest(changePublicationStatus = it, json = j) }
            },
        ) ?: UpdateFileRequest(json = json)
    }
}
