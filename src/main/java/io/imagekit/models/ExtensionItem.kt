/*
 * Models an AI-tasks extension that can be built in code or read from JSON. ExtensionItem wraps an
 * AiTasks when "name" is "ai-tasks". AiTasks holds Tasks, and each Task holds one SelectTags,
 * SelectMetadata or YesNo, chosen by "type". Fields come back as Optional getters, and most models
 * offer builder(), setters and build(), plus toBuilder() on some; lists pass through named helper
 * functions on the way in and out. validate() descends from the extension through tasks, yes/no
 * branches and set-metadata values, and it throws ImageKitInvalidDataException for an unknown
 * extension or task. AiTaskModel gives equality by class and JSON, and AiTaskValue shares dispatch
 * for the scalar-or-list unions.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.readUnion
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
// The three branches' SetMetadata share one value union: OnUnknown's, the one the pieces name.
import io.imagekit.models.ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value as MetadataValue
import java.util.Optional

/** An extension to run on a file; the AI-tasks extension is the one known here. */
class ExtensionItem private constructor(
    private val aiTasks: AiTasks? = null,
    json: JsonValue? = null,
) : JsonUnion(aiTasks, json) {
    /**
     * True when fromJson matched the "ai-tasks" name or when ofAiTasks was used.
     */
    fun isAiTasks() = aiTasks != null
    /**
     * Throws IllegalStateException rather than the invalid-data error, so a caller's misuse is
     * told apart from bad input.
     */
    fun asAiTasks(): AiTasks = aiTasks ?: throw IllegalStateException("Not ai-tasks: $this")
    /**
     * Only a JSON-read item can reach the throw, because ofAiTasks always sets aiTasks. For
     * example, {"name":"other"} fails with its JSON in the message.
     */
    override fun validate() = apply {
        (aiTasks ?: throw ImageKitInvalidDataException("Unknown extension: $json")).validate()
    }

    companion object {
        /**
         * json stays null, so an item built here carries no raw JSON.
         */
        @JvmStatic fun ofAiTasks(aiTasks: AiTasks) = ExtensionItem(aiTasks)

        /**
         * Same name test as the read-only ExtensionConfig: a missing or different name gives a
         * null aiTasks with the JSON kept.
         */
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = ExtensionItem(
            json.takeIf { it._node().path("name").asText() == "ai-tasks" }
                ?.convert(object : TypeReference<AiTasks>() {}),
            json,
        )
    }

    /**
     * The builder never passes name, so every built instance gets the default "ai-tasks".
     */
    class AiTasks @JsonCreator private constructor(
        @JsonProperty("name") private val name: String = "ai-tasks",
        @JsonProperty("tasks") private val tasks: List<Task>? = null,
    ) : AiTaskModel() {
        /**
         * Empty when "tasks" was absent, which is a different case from a present but empty list.
         */
        fun tasks(): Optional<List<Task>> = Optional.ofNullable(tasks)
        fun validate() = apply { tasks?.forEach { it.validate() } }
        /**
         * A null task list stays null in the builder instead of going through
         * AiTasksBuilderFromCopy.
         */
        fun toBuilder() = Builder().also { it.tasks = tasks?.let(AiTasksBuilderFromCopy) }

        /**
         * The constructor is internal; outside code gets a Builder from builder() or toBuilder().
         */
        class Builder internal constructor() {
            internal var tasks: List<Task>? = null
            /**
             * Each call replaces the earlier list rather than adding to it.
             */
            fun tasks(tasks: List<Task>) = apply { this.tasks = AiTasksBuilderTasksCopy(tasks) }
            /**
             * The list goes through AiTasksBuilderBuildImmutable only when set; with no tasks()
             * call the model has null tasks.
             */
            fun build() = AiTasks(tasks = tasks?.let(AiTasksBuilderBuildImmutable))
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        /** One task, told apart by its "type". */
        class Task private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            /**
             * The is* checks test the runtime class of value, so a task of unknown type answers
             * false to all three.
             */
            fun isSelectTags() = value is SelectTags
            fun isSelectMetadata() = value is SelectMetadata
            fun isYesNo() = value is YesNo
            /**
             * Each as* accessor throws IllegalStateException naming this task when the variant
             * differs.
             */
            fun asSelectTags() =
                value as? SelectTags ?: throw IllegalStateException("Not select_tags: $this")
            fun asSelectMetadata() = value as? SelectMetadata
                ?: throw IllegalStateException("Not select_metadata: $this")
            fun asYesNo() = value as? YesNo ?: throw IllegalStateException("Not yes_no: $this")
            /**
             * A null value, from an unrecognised type, goes to unknown(json), which throws unless
             * the visitor overrides it.
             */
            fun <T> accept(visitor: Visitor<T>): T = when (value) {
                is SelectTags -> visitor.visitSelectTags(value)
                is SelectMetadata -> visitor.visitSelectMetadata(value)
                is YesNo -> visitor.visitYesNo(value)
                else -> visitor.unknown(json)
            }
            /**
             * The when here is written out rather than routed through accept, so an unknown task
             * always throws, whatever any visitor does.
             */
            override fun validate() = apply {
                when (value) {
                    is SelectTags -> value.validate()
                    is SelectMetadata -> value.validate()
                    is YesNo -> value.validate()
                    else -> throw ImageKitInvalidDataException("Unknown task: $json")
                }
            }

            /**
             * One method per variant; overriding unknown lets a caller handle unrecognised types
             * without an exception.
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
                 * Tasks built by these factories have a null json and always hold a known variant.
                 */
                @JvmStatic fun ofSelectTags(selectTags: SelectTags) = Task(selectTags)
                @JvmStatic
                fun ofSelectMetadata(selectMetadata: SelectMetadata) = Task(selectMetadata)
                @JvmStatic fun ofYesNo(yesNo: YesNo) = Task(yesNo)

                /**
                 * "type" picks the type reference: {"type":"yes_no"} becomes YesNo, while an
                 * unknown or missing type gives a null value with the JSON kept.
                 */
                @JvmStatic
                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                fun fromJson(json: JsonValue) = Task(when (json._node().path("type").asText()) {
                    "select_tags" -> json.convert(SelectTagsTypeRef())
                    "select_metadata" -> json.convert(SelectMetadataTypeRef())
                    "yes_no" -> json.convert(YesNoTypeRef())
                    else -> null
                }, json)
            }

            /**
             * type defaults to "select_tags" and the builder never sets it.
             */
            class SelectTags @JsonCreator private constructor(
                @JsonProperty("type") private val type: String = "select_tags",
                @JsonProperty("instruction") private val instruction: String? = null,
                @JsonProperty("vocabulary") private val vocabulary: List<String>? = null,
            ) : AiTaskModel() {
                fun instruction(): Optional<String> = Optional.ofNullable(instruction)
                fun vocabulary(): Optional<List<String>> = Optional.ofNullable(vocabulary)
                /**
                 * Instruction and vocabulary are plain strings, so there is nothing to check.
                 */
                fun validate() = apply {}
                /**
                 * Instruction is carried over as is; vocabulary goes through
                 * SelectTagsBuilderFromCopy only when present.
                 */
                fun toBuilder() = Builder().also {
                    it.instruction = instruction
                    it.vocabulary = vocabulary?.let(SelectTagsBuilderFromCopy)
                }

                class Builder internal constructor() {
                    internal var instruction: String? = null
                    internal var vocabulary: List<String>? = null
                    fun instruction(instruction: String) = apply { this.instruction = instruction }
                    /**
                     * Replaces any earlier vocabulary.
                     */
                    fun vocabulary(vocabulary: List<String>) =
                        apply { this.vocabulary = SelectTagsBuilderVocabularyCopy(vocabulary) }
                    /**
                     * type is not passed, so the constructor default applies.
                     */
                    fun build() = SelectTags(
                        instruction = instruction,
                        vocabulary = vocabulary?.let(SelectTagsBuilderBuildImmutable),
                    )
                }

                companion object {
                    @JvmStatic fun builder() = Builder()
                }
            }

            /**
             * type defaults to "select_metadata"; field names the metadata field, and vocabulary
             * lists the allowed values.
             */
            class SelectMetadata @JsonCreator private constructor(
                @JsonProperty("type") private val type: String = "select_metadata",
                @JsonProperty("field") private val field: String? = null,
                @JsonProperty("instruction") private val instruction: String? = null,
                @JsonProperty("vocabulary") private val vocabulary: List<Vocabulary>? = null,
            ) : AiTaskModel() {
                fun field(): Optional<String> = Optional.ofNullable(field)
                fun instruction(): Optional<String> = Optional.ofNullable(instruction)
                fun vocabulary(): Optional<List<Vocabulary>> = Optional.ofNullable(vocabulary)
                /**
                 * Hands the whole list to SelectMetadataValidate and skips a null list.
                 */
                fun validate() = apply { vocabulary?.let(SelectMetadataValidate) }
                /**
                 * A null vocabulary stays null in the builder instead of going through
                 * SelectMetadataBuilderFromCopy.
                 */
                fun toBuilder() = Builder().also {
                    it.field = field
                    it.instruction = instruction
                    it.vocabulary = vocabulary?.let(SelectMetadataBuilderFromCopy)
                }

                class Builder internal constructor() {
                    internal var field: String? = null
                    internal var instruction: String? = null
                    internal var vocabulary: List<Vocabulary>? = null
                    fun field(field: String) = apply { this.field = field }
                    fun instruction(instruction: String) = apply { this.instruction = instruction }
                    fun vocabulary(vocabulary: List<Vocabulary>) =
                        apply { this.vocabulary = SelectMetadataBuilderVocabularyCopy(vocabulary) }
                    /**
                     * type is not passed, so the default "select_metadata" applies.
                     */
                    fun build() = SelectMetadata(
                        field = field,
                        instruction = instruction,
                        vocabulary = vocabulary?.let(SelectMetadataBuilderBuildImmutable),
                    )
                }

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                /**
                 * A vocabulary entry: a string, a number or a boolean. Values made by the
                 * factories have a null json.
                 */
                class Vocabulary private constructor(value: Any?, json: JsonValue? = null) :
                    AiTaskValue(value, json) {
                    /**
                     * No list handler is passed, so a list value reaches unknown(json).
                     */
                    fun <T> accept(visitor: Visitor<T>): T = visit(visitor)
                    override fun validate() = apply { accept(VocabularyValidateVisitor()) }
                    override fun validity() = accept(VocabularyValidityVisitor())

                    interface Visitor<out T> : ScalarVisitor<T>

                    companion object {
                        @JvmStatic fun ofString(string: String) = Vocabulary(string)
                        // Numbers are held as Double, so an integer entry such as 3 is given as
                        // 3.0.
                        @JvmStatic fun ofNumber(number: Double) = Vocabulary(number)
                        @JvmStatic fun ofBool(bool: Boolean) = Vocabulary(bool)

                        // The candidates are string, double and boolean, scored by
                        // VocabularyBestMatchesValidity.
                        @JvmStatic
                        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                        fun fromJson(json: JsonValue) = json.readUnion(
                            ::Vocabulary, VocabularyBestMatchesValidity,
                            VocabularyStringTypeRef(), VocabularyDoubleTypeRef(),
                            VocabularyBooleanTypeRef(),
                        )
                    }
                }
            }

            /**
             * type defaults to "yes_no"; each of the three branches is optional.
             */
            class YesNo @JsonCreator private constructor(
                @JsonProperty("type") private val type: String = "yes_no",
                @JsonProperty("instruction") private val instruction: String? = null,
                @JsonProperty("on_yes") private val onYes: OnYes? = null,
                @JsonProperty("on_no") private val onNo: OnNo? = null,
                @JsonProperty("on_unknown") private val onUnknown: OnUnknown? = null,
            ) : AiTaskModel() {
                fun instruction(): Optional<String> = Optional.ofNullable(instruction)
                fun onYes(): Optional<OnYes> = Optional.ofNullable(onYes)
                fun onNo(): Optional<OnNo> = Optional.ofNullable(onNo)
                fun onUnknown(): Optional<OnUnknown> = Optional.ofNullable(onUnknown)
                /**
                 * Present branches are validated in the order on_yes, on_no, on_unknown, and the
                 * first exception stops the rest.
                 */
                fun validate() = apply {
                    onYes?.validate()
                    onNo?.validate()
                    onUnknown?.validate()
                }

                /**
                 * Stores each branch object as given; build() passes named arguments, so argument
                 * order does not matter there.
                 */
                class Builder internal constructor() {
                    internal var instruction: String? = null
                    internal var onYes: OnYes? = null
                    internal var onNo: OnNo? = null
                    internal var onUnknown: OnUnknown? = null
                    fun instruction(instruction: String) = apply { this.instruction = instruction }
                    fun onYes(onYes: OnYes) = apply { this.onYes = onYes }
                    fun onNo(onNo: OnNo) = apply { this.onNo = onNo }
                    fun onUnknown(onUnknown: OnUnknown) = apply { this.onUnknown = onUnknown }
                    fun build() = YesNo(
                        instruction = instruction,
                        onYes = onYes,
                        onNo = onNo,
                        onUnknown = onUnknown,
                    )
                }

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                /**
                 * Actions for a "yes" answer: tags to add or remove, and metadata fields to set or
                 * unset.
                 */
                class OnYes @JsonCreator private constructor(
                    @JsonProperty("add_tags") private val addTags: List<String>? = null,
                    @JsonProperty("remove_tags") private val removeTags: List<String>? = null,
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : AiTaskModel() {
                    fun addTags(): Optional<List<String>> = Optional.ofNullable(addTags)
                    fun removeTags(): Optional<List<String>> = Optional.ofNullable(removeTags)
                    fun setMetadata(): Optional<List<SetMetadata>> =
                        Optional.ofNullable(setMetadata)
                    fun unsetMetadata(): Optional<List<UnsetMetadata>> =
                        Optional.ofNullable(unsetMetadata)
                    /**
                     * Only the metadata lists hold anything to check; tag lists are plain strings.
                     */
                    fun validate() = apply {
                        setMetadata?.forEach { it.validate() }
                        unsetMetadata?.forEach { it.validate() }
                    }
                    /**
                     * Each list present goes through the matching helper object's invoke, and a
                     * missing list stays null.
                     */
                    fun toBuilder() = Builder().also {
                        it.addTags = addTags?.let(OnYesBuilderFromAddTags::invoke)
                        it.removeTags = removeTags?.let(OnYesBuilderFromRemoveTags::invoke)
                        it.setMetadata = setMetadata?.let(OnYesBuilderFromSetMetadata::invoke)
                        it.unsetMetadata = unsetMetadata?.let(OnYesBuilderFromUnsetMetadata::invoke)
                    }

                    class Builder internal constructor() {
                        internal var addTags: List<String>? = null
                        internal var removeTags: List<String>? = null
                        internal var setMetadata: List<SetMetadata>? = null
                        internal var unsetMetadata: List<UnsetMetadata>? = null
                        /**
                         * Tag lists go through OnYesBuilderAddTagsToMutable or
                         * OnYesBuilderRemoveTagsToMutable, and each call replaces the earlier
                         * list.
                         */
                        fun addTags(addTags: List<String>) =
                            apply { this.addTags = OnYesBuilderAddTagsToMutable(addTags) }
                        fun removeTags(removeTags: List<String>) =
                            apply { this.removeTags = OnYesBuilderRemoveTagsToMutable(removeTags) }
                        fun setMetadata(setMetadata: List<SetMetadata>) =
                            apply {
                                this.setMetadata = OnYesBuilderSetMetadataToMutable(setMetadata)
                            }
                        /**
                         * Stored as given, unlike the other three setters.
                         */
                        fun unsetMetadata(unsetMetadata: List<UnsetMetadata>) =
                            apply { this.unsetMetadata = unsetMetadata }
                        /**
                         * The arguments are positional and must follow the constructor order:
                         * addTags, removeTags, setMetadata, unsetMetadata. Swapping the first two
                         * would still compile, because both are List<String>.
                         */
                        fun build() = OnYes(
                            addTags?.let(OnYesBuilderBuildAddTags::invoke),
                            removeTags?.let(OnYesBuilderBuildRemoveTags::invoke),
                            setMetadata?.let(OnYesBuilderBuildSetMetadata::invoke),
                            unsetMetadata?.let(OnYesBuilderBuildUnsetMetadata::invoke),
                        )
                    }

                    companion object {
                        @JvmStatic fun builder() = Builder()
                    }

                    /**
                     * value uses the aliased union, so a Value made with
                     * OnUnknown.SetMetadata.Value.ofString also fits here.
                     */
                    class SetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                        @JsonProperty("value") private val value: MetadataValue? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun value(): Optional<MetadataValue> = Optional.ofNullable(value)
                        /**
                         * Only value has anything to check; a missing value is skipped.
                         */
                        fun validate() = apply { value?.validate() }

                        companion object {
                            /**
                             * In code, field and value are both required, while JSON may leave
                             * either one out.
                             */
                            @JvmStatic
                            fun of(field: String, value: MetadataValue) = SetMetadata(field, value)
                        }

                    }

                    /**
                     * Names one field to clear; there is nothing to check.
                     */
                    class UnsetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun validate() = apply {}

                        companion object {
                            @JvmStatic fun of(field: String) = UnsetMetadata(field)
                        }
                    }
                }

                /**
                 * Actions for a "no" answer, with the same four lists as OnYes.
                 */
                class OnNo @JsonCreator private constructor(
                    @JsonProperty("add_tags") private val addTags: List<String>? = null,
                    @JsonProperty("remove_tags") private val removeTags: List<String>? = null,
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : AiTaskModel() {
                    fun addTags(): Optional<List<String>> = Optional.ofNullable(addTags)
                    fun removeTags(): Optional<List<String>> = Optional.ofNullable(removeTags)
                    fun setMetadata(): Optional<List<SetMetadata>> =
                        Optional.ofNullable(setMetadata)
                    fun unsetMetadata(): Optional<List<UnsetMetadata>> =
                        Optional.ofNullable(unsetMetadata)
                    /**
                     * The string tag lists are not checked, only the two metadata lists.
                     */
                    fun validate() = apply {
                        setMetadata?.forEach { it.validate() }
                        unsetMetadata?.forEach { it.validate() }
                    }
                    /**
                     * addTags goes through OnNoBuilderAddTagsCopy, and the other three lists are
                     * stored as given.
                     */
                    class Builder internal constructor() {
                        internal var addTags: List<String>? = null
                        internal var removeTags: List<String>? = null
                        internal var setMetadata: List<SetMetadata>? = null
                        internal var unsetMetadata: List<UnsetMetadata>? = null
                        fun addTags(addTags: List<String>) =
                            apply { this.addTags = OnNoBuilderAddTagsCopy(addTags) }
                        fun removeTags(removeTags: List<String>) =
                            apply { this.removeTags = removeTags }
                        fun setMetadata(setMetadata: List<SetMetadata>) =
                            apply { this.setMetadata = setMetadata }
                        fun unsetMetadata(unsetMetadata: List<UnsetMetadata>) =
                            apply { this.unsetMetadata = unsetMetadata }
                        /**
                         * Positional, like OnYes.build(): the order is addTags, removeTags,
                         * setMetadata, unsetMetadata.
                         */
                        fun build() = OnNo(
                            addTags?.let(OnNoBuilderBuildFirstStrings),
                            removeTags?.let(OnNoBuilderBuildSecondStrings),
                            setMetadata?.let(OnNoBuilderBuildSetMetadata),
                            unsetMetadata?.let(OnNoBuilderBuildUnsetMetadata),
                        )
                    }

                    companion object {
                        @JvmStatic fun builder() = Builder()
                    }

                    /**
                     * Holds the shared value union; validate() checks it when present.
                     */
                    class SetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                        @JsonProperty("value") private val value: MetadataValue? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun value(): Optional<MetadataValue> = Optional.ofNullable(value)
                        fun validate() = apply { value?.validate() }

                        companion object {
                            @JvmStatic
                            fun of(field: String, value: MetadataValue) = SetMetadata(field, value)
                        }

                    }

                    /**
                     * Names one field to clear.
                     */
                    class UnsetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun validate() = apply {}

                        companion object {
                            @JvmStatic fun of(field: String) = UnsetMetadata(field)
                        }
                    }
                }

                /**
                 * Actions for an undecided answer, with the same four lists.
                 */
                class OnUnknown @JsonCreator private constructor(
                    @JsonProperty("add_tags") private val addTags: List<String>? = null,
                    @JsonProperty("remove_tags") private val removeTags: List<String>? = null,
                    @JsonProperty("set_metadata")
                    private val setMetadata: List<SetMetadata>? = null,
                    @JsonProperty("unset_metadata")
                    private val unsetMetadata: List<UnsetMetadata>? = null,
                ) : AiTaskModel() {
                    fun addTags(): Optional<List<String>> = Optional.ofNullable(addTags)
                    fun removeTags(): Optional<List<String>> = Optional.ofNullable(removeTags)
                    fun setMetadata(): Optional<List<SetMetadata>> =
                        Optional.ofNullable(setMetadata)
                    fun unsetMetadata(): Optional<List<UnsetMetadata>> =
                        Optional.ofNullable(unsetMetadata)
                    /**
                     * Each metadata list goes whole to its helper object's invoke, and missing
                     * lists are skipped.
                     */
                    fun validate() = apply {
                        setMetadata?.let(OnUnknownValidateSetMetadataList::invoke)
                        unsetMetadata?.let(OnUnknownValidateUnsetMetadataList::invoke)
                    }
                    /**
                     * Every setter stores the list it is given; build() is the single place where
                     * lists pass through toImmutable.
                     */
                    class Builder internal constructor() {
                        internal var addTags: List<String>? = null
                        internal var removeTags: List<String>? = null
                        internal var setMetadata: List<SetMetadata>? = null
                        internal var unsetMetadata: List<UnsetMetadata>? = null
                        fun addTags(addTags: List<String>) =
                            apply { this.addTags = addTags }
                        fun removeTags(removeTags: List<String>) =
                            apply { this.removeTags = removeTags }
                        fun setMetadata(setMetadata: List<SetMetadata>) =
                            apply { this.setMetadata = setMetadata }
                        fun unsetMetadata(unsetMetadata: List<UnsetMetadata>) =
                            apply { this.unsetMetadata = unsetMetadata }
                        /**
                         * Positional, in constructor order; a list that was never set stays null.
                         */
                        fun build() = OnUnknown(
                            addTags?.toImmutable(),
                            removeTags?.toImmutable(),
                            setMetadata?.toImmutable(),
                            unsetMetadata?.toImmutable(),
                        )
                    }

                    companion object {
                        @JvmStatic fun builder() = Builder()
                    }

                    /**
                     * value is declared as Value below, the type the alias in the imports names.
                     */
                    class SetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                        @JsonProperty("value") private val value: Value? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun value(): Optional<Value> = Optional.ofNullable(value)
                        fun validate() = apply { value?.validate() }

                        companion object {
                            @JvmStatic
                            fun of(field: String, value: Value) = SetMetadata(field, value)
                        }

                        /**
                         * A metadata value: a string, a number, a boolean, or a list of
                         * MetadataValueItem in the mixed case.
                         */
                        class Value private constructor(value: Any?, json: JsonValue? = null) :
                            AiTaskValue(value, json) {
                            /**
                             * True for any List value, with no check of its elements.
                             */
                            fun isMixed() = value is List<*>
                            /**
                             * The cast is unchecked, so the elements are not verified here;
                             * IllegalStateException comes only when value is not a List.
                             */
                            @Suppress("UNCHECKED_CAST")
                            fun asMixed() = value as? List<MetadataValueItem>
                                ?: throw IllegalStateException("Not mixed: $this")
                            /**
                             * The mixed case goes through asMixed, so visitMixed receives the held
                             * list itself rather than a mapped copy.
                             */
                            fun <T> accept(visitor: Visitor<T>): T =
                                visit(visitor) { visitor.visitMixed(asMixed()) }
                            override fun validate() =
                                apply { accept(OnUnknownSetMetadataValueValidateVisitor()) }
                            /**
                             * fromJson below uses this override through { it.validity() } to score
                             * candidates.
                             */
                            override fun validity() = accept(ValueValidityVisitor())

                            interface Visitor<out T> : ScalarVisitor<T> {
                                fun visitMixed(mixed: List<MetadataValueItem>): T
                            }

                            companion object {
                                @JvmStatic fun ofString(string: String) = Value(string)
                                @JvmStatic fun ofNumber(number: Double) = Value(number)
                                @JvmStatic fun ofBool(bool: Boolean) = Value(bool)
                                /**
                                 * The list goes through toImmutable before it is stored. For
                                 * example, ofMixed(listOf(ofString("a"), ofNumber(2.0))) holds two
                                 * items.
                                 */
                                @JvmStatic
                                fun ofMixed(mixed: List<MetadataValueItem>) =
                                    Value(mixed.toImmutable())

                                /**
                                 * The candidates are string, double, boolean and a list of items.
                                 */
                                @JvmStatic
                                @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                fun fromJson(json: JsonValue) = json.readUnion(
                                    ::Value, { it.validity() },
                                    ValueStringTypeRef(), ValueDoubleTypeRef(),
                                    ValueBooleanTypeRef(), ValueItemListTypeRef(),
                                )
                            }

                            /**
                             * One scalar element of a mixed value; a nested list reaches unknown.
                             */
                            class MetadataValueItem private constructor(
                                value: Any?,
                                json: JsonValue? = null,
                            ) : AiTaskValue(value, json) {
                                fun <T> accept(visitor: Visitor<T>): T = visit(visitor)
                                override fun validate() =
                                    apply { accept(OnUnknownSetMetadataValueItemValidateVisitor()) }
                                /**
                                 * Used by fromJson below to score each candidate.
                                 */
                                override fun validity() = accept(MetadataValueItemValidityVisitor())

                                interface Visitor<out T> : ScalarVisitor<T>

                                companion object {
                                    @JvmStatic
                                    fun ofString(string: String) = MetadataValueItem(string)
                                    @JvmStatic
                                    fun ofNumber(number: Double) = MetadataValueItem(number)
                                    @JvmStatic fun ofBool(bool: Boolean) = MetadataValueItem(bool)

                                    // The candidates are string, double and boolean, scored by the
                                    // validity() override above.
                                    @JvmStatic
                                    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
                                    fun fromJson(json: JsonValue) = json.readUnion(
                                        ::MetadataValueItem, { it.validity() },
                                        ItemStringTypeRef(), ItemDoubleTypeRef(),
                                        ItemBooleanTypeRef(),
                                    )
                                }
                            }
                        }
                    }

                    /**
                     * Names one field to clear; there is nothing to check.
                     */
                    class UnsetMetadata @JsonCreator private constructor(
                        @JsonProperty("field") private val field: String? = null,
                    ) : AiTaskModel() {
                        fun field(): Optional<String> = Optional.ofNullable(field)
                        fun validate() = apply {}

                        companion object {
                            @JvmStatic fun of(field: String) = UnsetMetadata(field)
                        }
                    }
                }
            }
        }
    }
}

/** Equal to another model of its class that has the same JSON. */
abstract class AiTaskModel : JsonModel() {
    /**
     * Both the class and the JsonValue.from forms must match. So OnYes and OnNo with the same
     * lists differ, and a null other is unequal because its class is null.
     */
    override fun equals(other: Any?) =
        other?.javaClass == javaClass && JsonValue.from(other) == JsonValue.from(this)

    /**
     * Built from the same JsonValue.from form as equals, so equal models hash alike.
     */
    override fun hashCode() = JsonValue.from(this).hashCode()
}

/** A string, a number, a boolean or (a metadata value only) a list of those. */
abstract class AiTaskValue internal constructor(value: Any?, json: JsonValue?) :
    JsonUnion(value, json) {
    /**
     * Strings and numbers go straight to the visitor. In the last handler a Boolean goes to
     * visitBool and anything else is cast to List and given to mixed. mixed defaults to
     * unknown(json), so only subclasses that pass a handler accept lists.
     */
    protected fun <T> visit(
        visitor: ScalarVisitor<T>,
        mixed: (List<*>) -> T = { visitor.unknown(json) },
    ) = visit(visitor::visitString, visitor::visitNumber, visitor::unknown) {
        if (it is Boolean) visitor.visitBool(it) else mixed(it as List<*>)
    }

    /**
     * The base for each value visitor: the three scalar cases, plus unknown for anything else.
     */
    interface ScalarVisitor<out T> {
        fun visitString(string: String): T
        fun visitNumber(number: Double): T
        fun visitBool(bool: Boolean): T
        /**
         * The default throws with the kept JSON, which is null for values built by the factories.
         */
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown value: $json")
    }
}
