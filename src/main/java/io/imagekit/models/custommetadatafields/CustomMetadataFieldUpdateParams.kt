/*
 * Describes an update to a custom metadata field: an id kept out of JSON by @JsonIgnore, a label
 * and a Schema, each optional and set through builders. Schema's value-like members are unions
 * built on JsonUnion; each offers of* factories for code and a delegating fromJson that hands
 * readUnion the union's constructor, its validity function and one type reference per variant.
 * DefaultValue, its items, MinValue and MaxValue route their value through accept to a Visitor.
 * The validity visitors shown score known variants as 1 and unknown as 0, and Schema.validate()
 * walks whichever parts are set.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING
import com.fasterxml.jackson.annotation.JsonIgnore
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.readUnion
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

/**
 * Only id has an accessor here; toBuilder() hands label and schema to a new Builder.
 */
class CustomMetadataFieldUpdateParams private constructor(
    @field:JsonIgnore private val id: String?,
    private val label: String?,
    private val schema: Schema?,
) {
    fun id(): Optional<String> = Optional.ofNullable(id)

    /**
     * Assigns the Builder's internal vars directly rather than calling its setters, because those
     * take a non-null String or Schema while any of these three may be null.
     */
    fun toBuilder() = Builder().also { it.id = id; it.label = label; it.schema = schema }

    class Builder internal constructor() {
        internal var id: String? = null
        internal var label: String? = null
        internal var schema: Schema? = null

        fun id(id: String) = apply { this.id = id }

        fun label(label: String) = apply { this.label = label }

        fun schema(schema: Schema) = apply { this.schema = schema }

        /**
         * Requires nothing: every field may stay null, which is how none() builds an empty update.
         */
        fun build() = CustomMetadataFieldUpdateParams(id, label, schema)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun none() = builder().build()
    }

    /**
     * Field type and constraints. Every member is nullable, and only the set ones are reached by
     * validate().
     */
    class Schema private constructor(
        private val type: String?,
        private val defaultValue: DefaultValue?,
        private val isValueRequired: Boolean?,
        private val maxLength: Long?,
        private val maxValue: MaxValue?,
        private val minLength: Long?,
        private val minValue: MinValue?,
        private val selectOptions: List<SelectOption>?,
    ) {
        /**
         * Calls validate() on each nested union that is set and on every select option. type,
         * isValueRequired and the two lengths are plain values and are not checked here, and an
         * absent or empty option list does nothing.
         */
        fun validate() = apply {
            defaultValue?.validate()
            maxValue?.validate()
            minValue?.validate()
            selectOptions?.forEach { it.validate() }
        }

        class Builder internal constructor() {
            private var type: String? = null
            private var defaultValue: DefaultValue? = null
            private var isValueRequired: Boolean? = null
            private var maxLength: Long? = null
            private var maxValue: MaxValue? = null
            private var minLength: Long? = null
            private var minValue: MinValue? = null
            private var selectOptions: List<SelectOption>? = null

            /** Text, Textarea, Number, Date, Boolean, SingleSelect or MultiSelect. */
            fun type(type: String) = apply { this.type = type }

            fun defaultValue(value: DefaultValue) = apply { defaultValue = value }

            fun isValueRequired(required: Boolean) = apply { isValueRequired = required }

            fun maxLength(maxLength: Long) = apply { this.maxLength = maxLength }

            fun maxValue(maxValue: MaxValue) = apply { this.maxValue = maxValue }

            fun minLength(minLength: Long) = apply { this.minLength = minLength }

            fun minValue(minValue: MinValue) = apply { this.minValue = minValue }

            fun selectOptions(options: List<SelectOption>) = apply { selectOptions = options }

            /**
             * Passes each field as last set, or null if it was never set; only selectOptions goes
             * through toImmutable.
             */
            fun build() = Schema(
                type, defaultValue, isValueRequired, maxLength, maxValue, minLength, minValue,
                selectOptions?.toImmutable(),
            )
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        /**
         * A default that is a string, a number, a boolean or a list of DefaultValueItem; the of*
         * factories leave json null.
         */
        class DefaultValue private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            /**
             * True only when the held value is a List, which is how ofMixed stores it.
             */
            fun isMixed() = value is List<*>
            /**
             * Because of erasure, the cast checks only that the value is a List; anything else
             * throws IllegalStateException naming this union.
             */
            @Suppress("UNCHECKED_CAST")
            fun asMixed() =
                value as? List<DefaultValueItem> ?: throw IllegalStateException("Not a list: $this")
            /**
             * visit is given the string, number and unknown handlers plus a lambda. That lambda
             * sends a Boolean to visitBool and passes anything else through asMixed to visitMixed,
             * so a value that is not a list throws IllegalStateException there.
             */
            fun <T> accept(visitor: Visitor<T>): T =
                visit(visitor::visitString, visitor::visitNumber, visitor::unknown) {
                    if (it is Boolean) visitor.visitBool(it) else visitor.visitMixed(asMixed())
                }

            /**
             * For example, ofMixed with two known items scores 1 + 1 = 2, a plain string scores 1,
             * and an empty list scores 0, the same as an unknown value.
             */
            override fun validity() = accept(DefaultValueValidityVisitor())

            /**
             * Runs ValidateDefaultValueVisitor for its effect and returns this union, so calls
             * chain.
             */
            override fun validate() = apply { accept(ValidateDefaultValueVisitor()) }

            /**
             * Each method handles one variant; unknown throws ImageKitInvalidDataException unless
             * an implementation overrides it.
             */
            interface Visitor<out T> {
                fun visitString(string: String): T
                fun visitNumber(number: Double): T
                fun visitBool(bool: Boolean): T
                fun visitMixed(mixed: List<DefaultValueItem>): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown default value: $json")
            }

            /**
             * Scores the held value: 1 for any known scalar, and the sum over the items for a
             * list.
             */
            class DefaultValueValidityVisitor : DefaultValue.Visitor<Int> {

                override fun visitString(string: String): Int = 1

                override fun visitNumber(number: Double): Int = 1

                override fun visitBool(bool: Boolean): Int = 1

                /**
                 * Each item adds its own validity, so a list holding a string, a number and a
                 * boolean scores 3.
                 */
                override fun visitMixed(mixed: List<DefaultValue.DefaultValueItem>): Int =
                    mixed.sumOf { it.validity() }

                /**
                 * Returns 0 instead of using the interface's throwing default, so this visitor
                 * does not fail on an unrecognised value.
                 */
                override fun unknown(json: JsonValue?): Int = 0
            }

            /**
             * One element of a mixed default: a string, a number or a boolean, with no nested
             * list.
             */
            class DefaultValueItem private constructor(value: Any?, json: JsonValue? = null) :
                JsonUnion(value, json) {
                /**
                 * The lambda casts with as, so a value that is not a Boolean throws
                 * ClassCastException instead of reaching unknown.
                 */
                fun <T> accept(visitor: Visitor<T>): T =
                    visit(visitor::visitString, visitor::visitNumber, visitor::unknown) {
                        visitor.visitBool(it as Boolean)
                    }

                override fun validity() = accept(DefaultValueItemValidityVisitor())

                /**
                 * Runs ValidateDefaultValueItemVisitor and returns this item.
                 */
                override fun validate() = apply { accept(ValidateDefaultValueItemVisitor()) }

                interface Visitor<out T> {
                    fun visitString(string: String): T
                    fun visitNumber(number: Double): T
                    fun visitBool(bool: Boolean): T
                    fun unknown(json: JsonValue?): T =
                        throw ImageKitInvalidDataException("Unknown default value item: $json")
                }

                /**
                 * Gives 1 for any known variant and 0 for unknown, replacing the interface's
                 * throwing default.
                 */
                class DefaultValueItemValidityVisitor :
                    DefaultValueItem.Visitor<Int> {

                    override fun visitString(string: String): Int = 1

                    override fun visitNumber(number: Double): Int = 1

                    override fun visitBool(bool: Boolean): Int = 1

                    override fun unknown(json: JsonValue?): Int = 0
                }

                companion object {
                    @JvmStatic fun ofString(string: String) = DefaultValueItem(string)

                    @JvmStatic fun ofNumber(number: Double) = DefaultValueItem(number)

                    @JvmStatic fun ofBool(bool: Boolean) = DefaultValueItem(bool)

                    /**
                     * Jackson calls this with the whole JSON value; readUnion receives the
                     * constructor, the validity function and type references for string, double
                     * and boolean.
                     */
                    @JvmStatic @JsonCreator(mode = DELEGATING)
                    fun fromJson(json: JsonValue) = json.readUnion(
                        ::DefaultValueItem,
                        DefaultValueItem::validity,
                        DefaultValueItemStringTypeRef(),
                        DefaultValueItemDoubleTypeRef(),
                        DefaultValueItemBooleanTypeRef(),
                    )
                }
            }

            companion object {
                @JvmStatic fun ofString(string: String) = DefaultValue(string)

                @JvmStatic fun ofNumber(number: Double) = DefaultValue(number)

                @JvmStatic fun ofBool(bool: Boolean) = DefaultValue(bool)

                /**
                 * Stores the list of items through toImmutable.
                 */
                @JvmStatic fun ofMixed(mixed: List<DefaultValueItem>) =
                    DefaultValue(mixed.toImmutable())

                /**
                 * Works the same way as for items, with a fourth type reference for a list of
                 * DefaultValueItem.
                 */
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::DefaultValue,
                    DefaultValue::validity,
                    DefaultValueStringTypeRef(),
                    DefaultValueDoubleTypeRef(),
                    DefaultValueBooleanTypeRef(),
                    DefaultValueItemListTypeRef(),
                )
            }
        }

        /**
         * A lower bound given as a string or a number. Unlike MaxValue, it overrides neither
         * validity nor validate, so JsonUnion's versions apply, and only the string, number and
         * unknown handlers are passed to visit.
         */
        class MinValue private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            fun <T> accept(visitor: Visitor<T>): T =
                visit(visitor::visitString, visitor::visitNumber, visitor::unknown)

            interface Visitor<out T> {
                fun visitString(string: String): T
                fun visitNumber(number: Double): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown minimum: $json")
            }

            companion object {
                @JvmStatic fun ofString(string: String) = MinValue(string)

                @JvmStatic fun ofNumber(number: Double) = MinValue(number)

                /**
                 * readUnion gets string and double type references together with
                 * MinValue::validity, which here is JsonUnion's.
                 */
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::MinValue, MinValue::validity, MinValueStringTypeRef(), MinValueDoubleTypeRef()
                )
            }
        }

        /**
         * An upper bound given as a string or a number, with its own validity visitor.
         */
        class MaxValue private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            fun <T> accept(visitor: Visitor<T>): T =
                visit(visitor::visitString, visitor::visitNumber, visitor::unknown)

            override fun validity() = accept(MaxValueValidityVisitor())

            /**
             * Runs ValidateMaxValueVisitor; Schema.validate() reaches this only when a maximum is
             * set.
             */
            override fun validate() = apply { accept(ValidateMaxValueVisitor()) }

            interface Visitor<out T> {
                fun visitString(string: String): T
                fun visitNumber(number: Double): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown maximum: $json")
            }

            /**
             * Scores 1 for either known form and returns 0 for unknown instead of throwing.
             */
            class MaxValueValidityVisitor : MaxValue.Visitor<Int> {

                override fun visitString(string: String): Int = 1

                override fun visitNumber(number: Double): Int = 1

                override fun unknown(json: JsonValue?): Int = 0
            }

            companion object {
                @JvmStatic fun ofString(string: String) = MaxValue(string)

                @JvmStatic fun ofNumber(number: Double) = MaxValue(number)

                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::MaxValue, MaxValue::validity, MaxValueStringTypeRef(), MaxValueDoubleTypeRef()
                )
            }
        }

        /**
         * One allowed choice, given as a string, number or boolean. It defines no accept or
         * visitor, so Schema.validate() uses JsonUnion's validate on it.
         */
        class SelectOption private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {

            companion object {
                @JvmStatic fun ofString(string: String) = SelectOption(string)

                @JvmStatic fun ofNumber(number: Double) = SelectOption(number)

                @JvmStatic fun ofBool(bool: Boolean) = SelectOption(bool)

                /**
                 * readUnion receives string, number and boolean type references along with
                 * SelectOption::validity from JsonUnion.
                 */
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::SelectOption,
                    SelectOption::validity,
                    SelectOptionStringType(),
                    SelectOptionNumberType(),
                    SelectOptionBoolType(),
                )
            }
        }
    }
}
