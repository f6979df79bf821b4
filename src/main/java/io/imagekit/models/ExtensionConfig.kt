/*
 * Reads an extension's JSON into a shape that can be checked. fromJson always keeps the raw JSON,
 * and it converts that JSON into AiTasks only when "name" is "ai-tasks". Each task is then sorted
 * by its "type" into SelectTags, SelectMetadata or YesNo. validate() walks down the same tree:
 * extension, tasks, yes/no branches, set-metadata values, then list items. Vocabulary entries and
 * metadata values are unions that readUnion picks among string, double, boolean and, for values,
 * list candidates. They are dispatched through visitors built on AiTaskValue.ScalarVisitor.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.readUnion
import io.imagekit.errors.ImageKitInvalidDataException

/** An AI-tasks extension as read; only what its checks use is named, the rest stays as JSON. */
class ExtensionConfig private constructor(
    private val aiTasks: AiTasks?,
    json: JsonValue?,
) : JsonUnion(aiTasks, json) {
    /**
     * aiTasks is null when fromJson saw no "ai-tasks" name, so {"name":"other"} fails here with
     * "Unknown extension: {...}" and the kept JSON. The constructor is private and fromJson always
     * passes the JSON, so the message always has it. apply returns this so calls can chain.
     */
    override fun validate() = apply {
        (aiTasks ?: throw ImageKitInvalidDataException("Unknown extension: $json")).validate()
    }

    companion object {
        /**
         * Jackson hands the whole JSON value here in DELEGATING mode. path() gives a missing node
         * rather than null when "name" is absent, so a nameless extension gets a null aiTasks
         * instead of an exception.
         */
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = ExtensionConfig(
            json.takeIf { it._node().path("name").asText() == "ai-tasks" }
                ?.convert(object : TypeReference<AiTasks>() {}),
            json,
        )
    }

    /**
     * Only "tasks" is bound; when it is absent the list stays null and validate() has nothing to
     * walk.
     */
    class AiTasks @JsonCreator private constructor(
        @JsonProperty("tasks") private val tasks: List<Task>? = null,
    ) : JsonModel() {
        /**
         * Tasks are checked in list order, and an exception from one task ends the walk there.
         */
        fun validate() = apply { tasks?.forEach { it.validate() } }

        /**
         * value holds the converted variant, or null when "type" was not recognised; json holds
         * the raw task either way.
         */
        class Task private constructor(value: Any?, json: JsonValue?) : JsonUnion(value, json) {
            /**
             * Dispatches on the runtime class of value. A null value, which comes from an
             * unrecognised type, goes to unknown(json), and unknown throws unless the visitor
             * overrides it.
             */
            fun <T> accept(visitor: Visitor<T>): T = when (value) {
                is SelectTags -> visitor.visitSelectTags(value)
                is SelectMetadata -> visitor.visitSelectMetadata(value)
                is YesNo -> visitor.visitYesNo(value)
                else -> visitor.unknown(json)
            }
            /**
             * Validation goes through accept, so the choice among variants is made in one place.
             */
            override fun validate() = apply { accept(TaskValidateVisitor()) }

            /**
             * One method per task variant. unknown has a throwing default, so an implementation
             * may override it to handle unrecognised types itself.
             */
            interface Visitor<out T> {
                fun visitSelectTags(selectTags: SelectTags): T
                fun visitSelectMetadata(selectMetadata: SelectMetadata): T
                fun visitYesNo(yesNo: YesNo): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown task: $json")
            }

            companion object {
                /**
                 * {"type":"select_metadata","vocabulary":["a",1,true]} is converted as
                 * SelectMetadata. {"type":"classify"}, or a task with no type, yields a null value
                 * with the JSON kept.
                 */
                @JvmStatic
                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                fun fromJson(json: JsonValue) = Task(when (json._node().path("type").asText()) {
                    "select_tags" -> json.convert(AiTasksTaskDeserializeSelectTagsRef())
                    "select_metadata" -> json.convert(AiTasksTaskDeserializeSelectMetadataRef())
                    "yes_no" -> json.convert(AiTasksTaskDeserializeYesNoRef())
                    else -> null
                }, json)
            }

            /**
             * Binds no fields, so validate() has nothing to check.
             */
            class SelectTags : JsonModel() {
                fun validate() = apply {}
            }

            class SelectMetadata @JsonCreator private constructor(
                @JsonProperty("vocabulary") private val vocabulary: List<Vocabulary>? = null,
            ) : JsonModel() {
                /**
                 * Each entry is validated in order; a missing vocabulary is skipped.
                 */
                fun validate() = apply { vocabulary?.forEach { it.validate() } }

                /**
                 * One vocabulary entry: a string, a number or a boolean.
                 */
                class Vocabulary private constructor(value: Any?, json: JsonValue?) :
                    AiTaskValue(value, json) {
                    /**
                     * No list handler is passed, so a list value falls to visit's default and
                     * reaches unknown(json).
                     */
                    fun <T> accept(visitor: Visitor<T>): T = visit(visitor)

                    interface Visitor<out T> : ScalarVisitor<T>

                    companion object {
                        // The candidates are string, double and boolean. Vocabulary overrides no
                        // validity(), so each candidate is scored by the inherited one.
                        @JvmStatic
                        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                        fun fromJson(json: JsonValue) = json.readUnion(
                            ::Vocabulary, { it.validity() },
                            AiTasksTaskSelectMetadataVocabularyDeserializeStringRef(),
                            AiTasksTaskSelectMetadataVocabularyDeserializeDoubleRef(),
                            AiTasksTaskSelectMetadataVocabularyDeserializeBooleanRef(),
                        )
                    }
                }
            }

            /**
             * Three optional branches, each run for one possible answer.
             */
            class YesNo @JsonCreator private constructor(
                @JsonProperty("on_yes") private val onYes: OnYes? = null,
                @JsonProperty("on_no") private val onNo: OnNo? = null,
                @JsonProperty("on_unknown") private val onUnknown: OnUnknown? = null,
            ) : JsonModel() {
                /**
                 * Each present branch goes to its own function in the order on_yes, on_no,
                 * on_unknown; absent branches are skipped.
                 */
                fun validate() = apply {
                    onYes?.let(YesNoValidateOnYes)
                    onNo?.let(YesNoValidateOnNo)
                    onUnknown?.let(YesNoValidateOnUnknown)
                }

                class OnYes @JsonCreator private constructor(
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : JsonModel() {
                    /**
                     * Each list goes whole to its function, not element by element.
                     */
                    fun validate() = apply {
                        setMetadata?.let(OnYesValidateSetMetadataList)
                        unsetMetadata?.let(OnYesValidateUnsetMetadataList)
                    }

                    /**
                     * Binds only "value"; validate() checks it when present.
                     */
                    class SetMetadata @JsonCreator private constructor(
                        @JsonProperty("value") private val value: Value? = null,
                    ) : JsonModel() {
                        fun validate() = apply { value?.validate() }

                        /**
                         * A metadata value: a string, a number, a boolean, or a list of
                         * MetadataValueItem.
                         */
                        class Value private constructor(value: Any?, json: JsonValue?) :
                            AiTaskValue(value, json) {
                            /**
                             * For a list, each element is cast to MetadataValueItem while mapping,
                             * so visitMixed receives a new typed list.
                             */
                            fun <T> accept(visitor: Visitor<T>): T = visit(visitor) {
                                visitor.visitMixed(it.map { item -> item as MetadataValueItem })
                            }
                            override fun validate() =
                                apply { accept(OnYesSetMetadataValueValidateVisitor()) }
                            /**
                             * validity() is overridden here, but fromJson scores candidates with
                             * OnYesSetMetadataValueBestMatchValidity rather than with this method.
                             */
                            override fun validity() = accept(OnYesSetMetadataValueValidityVisitor())

                            interface Visitor<out T> : ScalarVisitor<T> {
                                fun visitMixed(mixed: List<MetadataValueItem>): T
                            }

                            companion object {
                                /**
                                 * The candidates are string, double, boolean and a list of items;
                                 * each item in that list is read through
                                 * MetadataValueItem.fromJson.
                                 */
                                @JvmStatic
                                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                fun fromJson(json: JsonValue) = json.readUnion(
                                    ::Value, OnYesSetMetadataValueBestMatchValidity,
                                    OnYesSetMetadataValueDeserializerStringTypeRef(),
                                    OnYesSetMetadataValueDeserializerDoubleTypeRef(),
                                    OnYesSetMetadataValueDeserializerBooleanTypeRef(),
                                    OnYesSetMetadataValueDeserializerMetadataValueItemListTypeRef(),
                                )
                            }

                            /**
                             * One element of a mixed list, limited to scalars. A nested list
                             * reaches unknown through visit's default list handler.
                             */
                            class MetadataValueItem private constructor(
                                value: Any?,
                                json: JsonValue?,
                            ) : AiTaskValue(value, json) {
                                /**
                                 * Adds no list handler, unlike Value.accept.
                                 */
                                fun <T> accept(visitor: Visitor<T>): T = visit(visitor)
                                override fun validate() =
                                    apply { accept(OnYesSetMetadataValueItemValidateVisitor()) }
                                override fun validity() =
                                    accept(OnYesSetMetadataValueItemValidityVisitor())

                                interface Visitor<out T> : ScalarVisitor<T>

                                companion object {
                                    // The candidates are string, double and boolean, scored by
                                    // OnYesSetMetadataValueItemBestMatchValidity.
                                    @JvmStatic
                                    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                    fun fromJson(json: JsonValue) = json.readUnion(
                                        ::MetadataValueItem,
                                        OnYesSetMetadataValueItemBestMatchValidity,
                                        OnYesSetMetadataValueItemDeserializerStringTypeRef(),
                                        OnYesSetMetadataValueItemDeserializerDoubleTypeRef(),
                                        OnYesSetMetadataValueItemDeserializerBooleanTypeRef(),
                                    )
                                }
                            }
                        }
                    }

                    /**
                     * Binds no fields, so there is nothing to check.
                     */
                    class UnsetMetadata : JsonModel() {
                        fun validate() = apply {}
                    }
                }

                class OnNo @JsonCreator private constructor(
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : JsonModel() {
                    /**
                     * Calls each element's validate() directly; both element classes below have
                     * nothing to check.
                     */
                    fun validate() = apply {
                        setMetadata?.forEach { it.validate() }
                        unsetMetadata?.forEach { it.validate() }
                    }

                    /**
                     * Binds no fields.
                     */
                    class SetMetadata : JsonModel() {
                        fun validate() = apply {}
                    }

                    class UnsetMetadata : JsonModel() {
                        fun validate() = apply {}
                    }
                }

                class OnUnknown @JsonCreator private constructor(
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : JsonModel() {
                    /**
                     * Calls validate() on each element of both lists; only SetMetadata below
                     * carries a value to check.
                     */
                    fun validate() = apply {
                        setMetadata?.forEach { it.validate() }
                        unsetMetadata?.forEach { it.validate() }
                    }

                    /**
                     * Binds only "value", which is the union below.
                     */
                    class SetMetadata @JsonCreator private constructor(
                        @JsonProperty("value") private val value: Value? = null,
                    ) : JsonModel() {
                        fun validate() = apply { value?.validate() }

                        /**
                         * Same four shapes as OnYes's Value, with its own visitors and validity.
                         */
                        class Value private constructor(value: Any?, json: JsonValue?) :
                            AiTaskValue(value, json) {
                            /**
                             * Casts each list element to MetadataValueItem while mapping, as
                             * OnYes's Value does.
                             */
                            fun <T> accept(visitor: Visitor<T>): T = visit(visitor) {
                                visitor.visitMixed(it.map { item -> item as MetadataValueItem })
                            }
                            override fun validate() =
                                apply { accept(SetMetadataValueValidateVisitor()) }
                            /**
                             * fromJson below scores candidates with this override through {
                             * it.validity() }.
                             */
                            override fun validity() = accept(SetMetadataValueValidity())

                            interface Visitor<out T> : ScalarVisitor<T> {
                                fun visitMixed(mixed: List<MetadataValueItem>): T
                            }

                            companion object {
                                /**
                                 * The candidates are string, double, boolean and a list of items.
                                 */
                                @JvmStatic
                                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                fun fromJson(json: JsonValue) = json.readUnion(
                                    ::Value, { it.validity() },
                                    OnUnknownSetMetadataValueDeserializerStringTypeRef(),
                                    OnUnknownSetMetadataValueDeserializerDoubleTypeRef(),
                                    OnUnknownSetMetadataValueDeserializerBooleanTypeRef(),
                                    OnUnknownSetMetadataValueDeserializerMetadataValueItemListTypeRef(),
                                )
                            }

                            /**
                             * One scalar element of a mixed value; lists go to unknown.
                             */
                            class MetadataValueItem private constructor(
                                value: Any?,
                                json: JsonValue?,
                            ) : AiTaskValue(value, json) {
                                fun <T> accept(visitor: Visitor<T>): T = visit(visitor)
                                override fun validate() =
                                    apply { accept(MetadataValueItemValidateVisitor()) }
                                /**
                                 * Used by fromJson below to score each candidate.
                                 */
                                override fun validity() = accept(MetadataValueItemValidity())

                                interface Visitor<out T> : ScalarVisitor<T>

                                companion object {
                                    // The candidates are string, double and boolean, scored by the
                                    // validity() override above.
                                    @JvmStatic
                                    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                    fun fromJson(json: JsonValue) = json.readUnion(
                                        ::MetadataValueItem, { it.validity() },
                                        OnUnknownSetMetadataValueItemDeserializerStringTypeRef(),
                                        OnUnknownSetMetadataValueItemDeserializerDoubleTypeRef(),
                                        OnUnknownSetMetadataValueItemDeserializerBooleanTypeRef(),
                                    )
                                }
                            }
                        }
                    }

                    /**
                     * Binds no fields, so there is nothing to check.
                     */
                    class UnsetMetadata : JsonModel() {
                        fun validate() = apply {}
                    }
                }
            }
        }
    }
}
