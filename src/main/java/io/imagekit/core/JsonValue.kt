package io.imagekit.core

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.cfg.CoercionAction
import com.fasterxml.jackson.databind.cfg.CoercionInputShape
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.type.LogicalType
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module
import com.fasterxml.jackson.module.kotlin.kotlinModule
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

/** The mapper every model is read and written with: fields only, no scalar coercion. */
val JSON_MAPPER: JsonMapper =
    JsonMapper.builder()
        .addModule(kotlinModule())
        .addModule(Jdk8Module())
        .disable(MapperFeature.ALLOW_COERCION_OF_SCALARS)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .defaultPropertyInclusion(
            JsonInclude.Value.construct(Include.NON_ABSENT, Include.USE_DEFAULTS)
        )
        .visibility(PropertyAccessor.ALL, Visibility.NONE)
        .visibility(PropertyAccessor.FIELD, Visibility.ANY)
        .withCoercionConfig(LogicalType.Textual) { config ->
            listOf(CoercionInputShape.Integer, CoercionInputShape.Float, CoercionInputShape.Boolean)
                .forEach { config.setCoercion(it, CoercionAction.Fail) }
        }
        .withCoercionConfig(LogicalType.Boolean) { config ->
            config.setCoercion(CoercionInputShape.Integer, CoercionAction.Fail)
        }
        .build()

/** Any JSON value, kept as it was read or given. */
class JsonValue private constructor(private val node: JsonNode) {

    // Jackson writes a JsonValue as exactly this node, so it serializes to the JSON it holds.
    @com.fasterxml.jackson.annotation.JsonValue fun _node(): JsonNode = node

    // Each accessor is empty when the node has another type. Nothing is coerced, so the text "1"
    // gives no number.
    fun asString(): Optional<String> =
        Optional.ofNullable(node.takeIf { it.isTextual }?.textValue())

    fun asNumber(): Optional<Number> =
        Optional.ofNullable(node.takeIf { it.isNumber }?.numberValue())

    fun asBoolean(): Optional<Boolean> =
        Optional.ofNullable(node.takeIf { it.isBoolean }?.booleanValue())

    /** Reads this value as [type], or null when it does not have that shape. */
    fun <T> convert(type: TypeReference<T>): T? =
        try {
            // The strict mapper refuses a number as a string and an integer as a boolean. A shape
            // that does not fit throws IllegalArgumentException and so gives null.
            JSON_MAPPER.convertValue(node, type)
        } catch (e: IllegalArgumentException) {
            null
        }

    override fun equals(other: Any?) = other is JsonValue && other.node == node

    override fun hashCode() = node.hashCode()

    override fun toString() = node.toString()

    companion object {
        @JvmStatic
        fun from(value: Any?): JsonValue =
            value as? JsonValue
                ?: JsonValue(JSON_MAPPER.valueToTree<JsonNode>(value) ?: NullNode.instance)

        // Jackson hands over the whole node here. A missing node becomes JSON null, so node is
        // never null.
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun of(node: JsonNode?): JsonValue = JsonValue(node ?: NullNode.instance)
    }
}

/**
 * Of the [candidates] that read this value, the one that [validity] scores highest (the first on a
 * tie), or null when none reads it.
 */
fun <T : Any> JsonValue.bestMatch(validity: (T) -> Int, vararg candidates: (JsonValue) -> T?): T? =
    candidates.mapNotNull { it(this) }.maxByOrNull(validity)

/** The union of the value that one of [types] reads and [score] rates highest, else unknown. */
fun <U : Any> JsonValue.readUnion(
    make: (Any?, JsonValue?) -> U,
    score: (U) -> Int,
    vararg types: TypeReference<*>,
): U {
    // Each type becomes a reader that converts and wraps the value. A type that does not convert
    // yields null and is dropped by bestMatch.
    val readers = types.map { type -> { j: JsonValue -> j.convert(type)?.let { make(it, j) } } }
    // When no type reads the value, the union gets a null value and the raw JSON. It stays unknown
    // but keeps what was read.
    return bestMatch(score, *readers.toTypedArray()) ?: make(null, this)
}

/** Keeps the JSON properties that a model does not name. */
abstract class JsonModel {
    @JsonIgnore private val additionalProperties: MutableMap<String, JsonValue> = LinkedHashMap()

    @JsonAnySetter
    private fun addProperty(key: String, value: JsonValue?) {
        // A JSON null can arrive as Kotlin null, so the map never holds null. A repeated key
        // replaces the earlier value.
        additionalProperties[key] = value ?: JsonValue.from(null)
    }

    /**
     * Jackson writes these back as top-level properties, so unknown fields survive a round trip.
     */
    @JsonAnyGetter fun _additionalProperties(): Map<String, JsonValue> = additionalProperties
}

/** A string value with a set of known values; an unknown one fails [validate]. */
abstract class StringEnum(private val value: String, private vararg val known: String) {

    /**
     * The enum is written as its bare string.
     */
    @com.fasterxml.jackson.annotation.JsonValue fun value(): String = value

    fun isKnown() = value in known

    /**
     * This is the score for bestMatch and readUnion, so a known value beats an unknown one.
     */
    fun validity() = if (isKnown()) 1 else 0

    fun validate() {
        if (!isKnown()) throw ImageKitInvalidDataException("Unknown value '$value'")
    }

    /**
     * Equality needs the same concrete class, so two enum types with the same string are unequal.
     */
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && (other as StringEnum).value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}

/** A value of one of several shapes: [value] is the known variant, [json] what was read. */
abstract class JsonUnion(protected val value: Any?, protected val json: JsonValue?) {
    /**
     * Only a Double counts as a number. An Int or Long held here is neither, and visit sends it to
     * other.
     */
    fun isString() = value is String
    fun isNumber() = value is Double
    fun isBool() = value is Boolean
    fun asString() = value as? String ?: throw IllegalStateException("Not a string: $this")
    fun asNumber() = value as? Double ?: throw IllegalStateException("Not a number: $this")
    fun asBool() = value as? Boolean ?: throw IllegalStateException("Not a boolean: $this")

    /** 1 for a known variant, 0 for JSON that fits none. */
    open fun validity() = if (value == null) 0 else 1

    /**
     * It returns this so calls can chain. Only an unknown value throws.
     */
    open fun validate(): JsonUnion = apply {
        if (value == null) throw ImageKitInvalidDataException("Unknown value: $json")
    }

    /** Calls the function for the variant held; [other] gets one that is no string or number. */
    protected fun <T> visit(
        string: (String) -> T,
        number: (Double) -> T,
        unknown: (JsonValue?) -> T,
        other: (Any) -> T = { unknown(json) },
    ): T = when (value) {
        is String -> string(value)
        is Double -> number(value)
        // A null value means no known variant, so the raw JSON is passed on.
        null -> unknown(json)
        else -> other(value)
    }

    /**
     * An unknown value is written as the JSON it was read from, so it round-trips unchanged.
     */
    @com.fasterxml.jackson.annotation.JsonValue fun variant(): Any? = value ?: json

    /**
     * Equality uses the same concrete class and the written form, so an unknown union equals one
     * read from the same JSON.
     */
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && (other as JsonUnion).variant() == variant()

    override fun hashCode() = variant().hashCode()

    override fun toString() = (value ?: json).toString()
}
