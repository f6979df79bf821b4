package io.imagekit.models.files

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.readUnion
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.models.ExtensionItem
import java.util.Optional

/** The body of a file update: either new details or a change of publication status. */
class UpdateFileRequest private constructor(value: Any?, json: JsonValue? = null) :
    JsonUnion(value, json) {
    /**
     * Plain type tests on the wrapped value, so at most one of the two can be true.
     */
    fun isDetails() = value is UpdateFileDetails
    fun isChangePublicationStatus() = value is ChangePublicationStatus
    /**
     * Throws IllegalStateException rather than returning null when the value is the other shape;
     * check isDetails first.
     */
    fun asDetails() =
        value as? UpdateFileDetails ?: throw IllegalStateException("Not details: $this")
    fun asChangePublicationStatus() = value as? ChangePublicationStatus
        ?: throw IllegalStateException("Not a publication status: $this")

    /**
     * Dispatches on the runtime type of the wrapped value. Anything else, including null, goes to
     * unknown with the json kept from construction, which is null when the union was built through
     * a factory.
     */
    fun <T> accept(visitor: Visitor<T>): T = when (value) {
        is UpdateFileDetails -> visitor.visitDetails(value)
        is ChangePublicationStatus -> visitor.visitChangePublicationStatus(value)
        else -> visitor.unknown(json)
    }

    /**
     * Both delegate to visitors; validate returns this so it chains.
     */
    override fun validate() = apply { accept(UpdateFileRequestValidator()) }
    override fun validity() = accept(UpdateFileRequestValidityVisitor())

    /**
     * Implement both visit methods; override unknown only to handle an unmatched value without the
     * ImageKitInvalidDataException.
     */
    interface Visitor<out T> {
        fun visitDetails(details: UpdateFileDetails): T
        fun visitChangePublicationStatus(changePublicationStatus: ChangePublicationStatus): T
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown UpdateFileRequest: $json")
    }

    /**
     * Every field is optional, so the constructor accepts an empty details body. removeAiTags is
     * read from the key "removeAITags", and the other fields from keys of their own names.
     */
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

        /**
         * Only customMetadata, removeAiTags and extensions have checks of their own; tags and
         * description are not checked.
         */
        fun validate() = apply {
            customMetadata?.let(CustomMetadataValidator)
            removeAiTags?.let(RemoveAiTagsItemValidator)
            extensions?.let(ExtensionItemsValidator)
        }

        /** How many of its fields are set: tells details from a publication status. */
        fun validity() =
            listOfNotNull(tags, customMetadata, removeAiTags, extensions, description).size

        /**
         * Seeds a fresh Builder. Both lists pass through copier functions, while customMetadata,
         * removeAiTags and description are shared as the same references.
         */
        fun toBuilder() = Builder().also {
            it.tags = tags?.let(FromStringsListCopier)
            it.customMetadata = customMetadata
            it.removeAiTags = removeAiTags
            it.extensions = extensions?.let(FromExtensionItemsListCopier)
            it.description = description
        }

        /**
         * The fields are internal so toBuilder can set them directly. Each setter replaces the
         * previous value, and no field is required.
         */
        class Builder internal constructor() {
            internal var tags: List<String>? = null
            internal var customMetadata: CustomMetadata? = null
            internal var removeAiTags: RemoveAiTags? = null
            internal var extensions: List<ExtensionItem>? = null
            internal var description: String? = null

            /**
             * Lists pass through a copier function here and a mapper function in build; model and
             * string values are stored as given.
             */
            fun tags(tags: List<String>) = apply { this.tags = TagsListCopier(tags) }
            fun customMetadata(customMetadata: CustomMetadata) =
                apply { this.customMetadata = customMetadata }
            fun removeAiTags(removeAiTags: RemoveAiTags) =
                apply { this.removeAiTags = removeAiTags }
            fun extensions(extensions: List<ExtensionItem>) =
                apply { this.extensions = ExtensionItemsListCopier(extensions) }
            fun description(description: String) = apply { this.description = description }

            /**
             * Unset fields reach the constructor as null. For example, an empty builder gives a
             * details object whose validity() is 0, while setting tags and description gives 2.
             */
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
            /**
             * The keys are free-form, so there is nothing to check; returns this.
             */
            fun validate() = apply {}

            /**
             * of() converts the map with JSON_MAPPER.convertValue, which writes it as JSON and
             * reads it back as CustomMetadata. Values must therefore be serialisable by that
             * mapper, and a failed conversion surfaces as IllegalArgumentException.
             */
            companion object {
                @JvmStatic
                fun of(values: Map<String, Any?>): CustomMetadata =
                    JSON_MAPPER.convertValue(values, CustomMetadata::class.java)
            }
        }

        /** The AI tags to remove: a list of names, or "all". */
        class RemoveAiTags private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            /**
             * isStrings tests only that the value is some List, and isAll only that it is a
             * JsonValue.
             */
            fun isStrings() = value is List<*>
            fun isAll() = value is JsonValue
            @Suppress("UNCHECKED_CAST")
            fun asStrings() =
                value as? List<String> ?: throw IllegalStateException("Not a list: $this")
            /**
             * Throws IllegalStateException when the value is a list; ofAll is the factory that
             * builds this shape.
             */
            fun asAll() = value as? JsonValue ?: throw IllegalStateException("Not 'all': $this")

            /**
             * A List goes to visitStrings through asStrings and a JsonValue to visitAll. Anything
             * else goes to unknown, which throws ImageKitInvalidDataException unless overridden.
             */
            fun <T> accept(visitor: Visitor<T>): T = when (value) {
                is List<*> -> visitor.visitStrings(asStrings())
                is JsonValue -> visitor.visitAll(value)
                else -> visitor.unknown(json)
            }

            override fun validate() = apply { accept(RemoveAiTagsValidator()) }
            override fun validity() = accept(RemoveAiTagsValidityVisitor())

            interface Visitor<out T> {
                fun visitStrings(strings: List<String>): T
                fun visitAll(all: JsonValue): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown RemoveAiTags: $json")
            }

            companion object {
                /**
                 * ofStrings stores the list through toImmutable; ofAll wraps the JSON string "all"
                 * in a JsonValue.
                 */
                @JvmStatic
                fun ofStrings(strings: List<String>) = RemoveAiTags(strings.toImmutable())
                @JvmStatic fun ofAll() = RemoveAiTags(JsonValue.from("all"))

                /**
                 * Jackson calls this with the raw JSON value. readUnion gets the constructor, the
                 * validity mapper and the two candidate types, with the string list listed first
                 * and the bare JSON value second.
                 */
                @JvmStatic
                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::RemoveAiTags,
                    RemoveAiTagsValidityMapper,
                    StringListTypeRef(),
                    JsonValueTypeRef(),
                )
            }
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }
    }

    /**
     * The other union shape: a single optional "publish" object.
     */
    class ChangePublicationStatus @JsonCreator private constructor(
        @JsonProperty("publish") private val publish: Publish? = null,
    ) : JsonModel() {
        fun publish(): Optional<Publish> = Optional.ofNullable(publish)
        fun validate() = apply { publish?.let(PublishValidator) }
        /**
         * Counts its one field: 1 when publish is set, 0 when the JSON had no "publish" key.
         */
        fun validity() = if (publish != null) 1 else 0

        class Publish @JsonCreator private constructor(
            @JsonProperty("isPublished") private val isPublished: Boolean? = null,
            @JsonProperty("includeFileVersions") private val includeFileVersions: Boolean? = null,
        ) : JsonModel() {
            fun isPublished(): Optional<Boolean> = Optional.ofNullable(isPublished)
            fun includeFileVersions(): Optional<Boolean> = Optional.ofNullable(includeFileVersions)

            /**
             * Only isPublished is required; includeFileVersions may stay null. A missing
             * isPublished throws ImageKitInvalidDataException.
             */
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
        /**
         * The factories store only the variant; json stays null because there is no source JSON.
         */
        @JvmStatic fun ofDetails(details: UpdateFileDetails) = UpdateFileRequest(details)

        @JvmStatic
        fun ofChangePublicationStatus(changePublicationStatus: ChangePublicationStatus) =
            UpdateFileRequest(changePublicationStatus)

        /**
         * Entry point for Jackson in DELEGATING mode. The raw body goes to readUnion, with the
         * details type reference listed first and the publication-status one second.
         */
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = json.readUnion(
            ::UpdateFileRequest,
            UpdateFileValidityMapper,
            UpdateFileDetailsTypeRef(),
            ChangePublicationStatusTypeRef(),
        )
    }
}
