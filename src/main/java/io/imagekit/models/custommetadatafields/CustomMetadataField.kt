/*
 * Models a custom metadata field definition: id, name, label and a Schema of type, length and
 * value limits, default value and select options. Several schema values can take more than one
 * JSON shape. These are JsonUnion subclasses, built by fromJson, which hands readUnion the union's
 * constructor, its validity method and the candidate types in order. Readers branch through accept
 * with a Visitor. validate cascades from the field into the schema and from there into each union
 * present.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.readUnion
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

class CustomMetadataField @JsonCreator private constructor(
    @JsonProperty("id") private val id: String? = null,
    @JsonProperty("name") private val name: String? = null,
    @JsonProperty("label") private val label: String? = null,
    @JsonProperty("schema") private val schema: Schema? = null,
) : JsonModel() {
    fun id(): Optional<String> = Optional.ofNullable(id)

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun label(): Optional<String> = Optional.ofNullable(label)

    fun schema(): Optional<Schema> = Optional.ofNullable(schema)

    /**
     * Descends only into schema. With no schema, nothing is checked.
     */
    fun validate() = apply { schema?.validate() }

    class Schema @JsonCreator private constructor(
        @JsonProperty("type") private val type: String? = null,
        @JsonProperty("defaultValue") private val defaultValue: DefaultValue? = null,
        @JsonProperty("isValueRequired") private val isValueRequired: Boolean? = null,
        @JsonProperty("maxLength") private val maxLength: Long? = null,
        @JsonProperty("maxValue") private val maxValue: MaxValue? = null,
        @JsonProperty("minLength") private val minLength: Long? = null,
        @JsonProperty("minValue") private val minValue: MinValue? = null,
        @JsonProperty("selectOptions") private val selectOptions: List<SelectOption>? = null,
    ) : JsonModel() {
        fun type(): Optional<String> = Optional.ofNullable(type)

        fun defaultValue(): Optional<DefaultValue> = Optional.ofNullable(defaultValue)

        fun isValueRequired(): Optional<Boolean> = Optional.ofNullable(isValueRequired)

        fun maxLength(): Optional<Long> = Optional.ofNullable(maxLength)

        fun maxValue(): Optional<MaxValue> = Optional.ofNullable(maxValue)

        fun minLength(): Optional<Long> = Optional.ofNullable(minLength)

        fun minValue(): Optional<MinValue> = Optional.ofNullable(minValue)

        fun selectOptions(): Optional<List<SelectOption>> = Optional.ofNullable(selectOptions)

        /**
         * Each present union validates itself, and each select option is validated in list order.
         * Absent ones are skipped.
         */
        fun validate() = apply {
            defaultValue?.validate()
            maxValue?.validate()
            minValue?.validate()
            selectOptions?.forEach { it.validate() }
        }

        /**
         * DefaultValue is a union whose fromJson offers four candidates: string, number, bool, and
         * a list of DefaultValueItem for mixed defaults.
         */
        class DefaultValue private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            /**
             * isMixed is true only when the stored value is a List. The cast in asMixed checks
             * only for List, not the element types. A non-list value makes asMixed throw
             * IllegalStateException.
             */
            fun isMixed() = value is List<*>
            @Suppress("UNCHECKED_CAST")
            fun asMixed() =
                value as? List<DefaultValueItem> ?: throw IllegalStateException("Not a list: $this")
            /**
             * String and number go to their visitor methods through visit, and unknown handles the
             * unrecognised case. The trailing lambda sends a Boolean to visitBool and treats
             * anything else as the mixed list, so a non-list there throws from asMixed.
             */
            fun <T> accept(visitor: Visitor<T>): T =
                visit(visitor::visitString, visitor::visitNumber, visitor::unknown) {
                    if (it is Boolean) visitor.visitBool(it) else visitor.visitMixed(asMixed())
                }

            /**
             * For a mixed list, validity is the sum over its items. If each of three items returns
             * 1, the result is 3. Other shapes use the JsonUnion validity.
             */
            override fun validity() =
                if (isMixed()) asMixed().sumOf { it.validity() } else super.validity()

            /**
             * The base check runs first. Each list item is then validated in turn, and the first
             * failure stops the loop.
             */
            override fun validate() = apply {
                super.validate()
                if (isMixed()) asMixed().forEach { it.validate() }
            }

            /**
             * There is one branch per fromJson candidate, so a new candidate type needs a matching
             * method here and in accept.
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
             * DefaultValueItem is one element of a mixed default. It has no list case, so nesting
             * stops at one level.
             */
            class DefaultValueItem private constructor(value: Any?, json: JsonValue? = null) :
                JsonUnion(value, json) {
                /**
                 * The trailing lambda hard-casts whatever it receives to Boolean, so a value of
                 * any other type throws ClassCastException here.
                 */
                fun <T> accept(visitor: Visitor<T>): T =
                    visit(visitor::visitString, visitor::visitNumber, visitor::unknown) {
                        visitor.visitBool(it as Boolean)
                    }

                interface Visitor<out T> {
                    fun visitString(string: String): T
                    fun visitNumber(number: Double): T
                    fun visitBool(bool: Boolean): T
                    fun unknown(json: JsonValue?): T =
                        throw ImageKitInvalidDataException("Unknown default value item: $json")
                }

                companion object {
                    /**
                     * The candidates are string, number and bool in that order, and
                     * DefaultValueItem::validity is passed alongside them.
                     */
                    @JvmStatic @JsonCreator(mode = DELEGATING)
                    fun fromJson(json: JsonValue) = json.readUnion(
                        ::DefaultValueItem,
                        DefaultValueItem::validity,
                        DefaultValueItemStringType(),
                        DefaultValueItemNumberType(),
                        DefaultValueItemBoolType(),
                    )
                }
            }

            companion object {
                /**
                 * The same three scalar candidates as DefaultValueItem, with the item list added
                 * last.
                 */
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::DefaultValue,
                    DefaultValue::validity,
                    DefaultValueStringType(),
                    DefaultValueNumberType(),
                    DefaultValueBoolType(),
                    DefaultValueItemListType(),
                )
            }
        }

        /**
         * MinValue takes a string or a number. accept passes no trailing lambda, so those two plus
         * unknown are its only branches.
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
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::MinValue, MinValue::validity, MinValueStringType(), MinValueNumberType()
                )
            }
        }

        /**
         * MaxValue mirrors MinValue: string or number, with unknown for anything else.
         */
        class MaxValue private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {
            fun <T> accept(visitor: Visitor<T>): T =
                visit(visitor::visitString, visitor::visitNumber, visitor::unknown)

            interface Visitor<out T> {
                fun visitString(string: String): T
                fun visitNumber(number: Double): T
                fun unknown(json: JsonValue?): T =
                    throw ImageKitInvalidDataException("Unknown maximum: $json")
            }

            companion object {
                @JvmStatic @JsonCreator(mode = DELEGATING)
                fun fromJson(json: JsonValue) = json.readUnion(
                    ::MaxValue, MaxValue::validity, MaxValueStringType(), MaxValueNumberType()
                )
            }
        }

        /**
         * SelectOption defines no accept or Visitor. Its value is reached only through JsonUnion
         * members, and fromJson offers string, number and bool candidates.
         */
        class SelectOption private constructor(value: Any?, json: JsonValue? = null) :
            JsonUnion(value, json) {

            companion object {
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
