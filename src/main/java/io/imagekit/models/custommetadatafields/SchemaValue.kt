package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.bestMatch
import io.imagekit.errors.ImageKitInvalidDataException

/**
 * The base of the schema's unions: [value] is a String, a Double, a Boolean or a list of [I]
 * (each union reads only some of these), or null when the [json] read fits none of them.
 */
abstract class SchemaValue<I> internal constructor(
    private val value: Any?,
    private val json: JsonValue?,
) : JsonUnion(value, json) {
    fun isString() = value is String
    fun isNumber() = value is Double
    fun isBool() = value is Boolean
    fun isMixed() = value is List<*>
    fun asString() = value as? String ?: throw IllegalStateException("Not a string: $this")
    fun asNumber() = value as? Double ?: throw IllegalStateException("Not a number: $this")
    fun asBool() = value as? Boolean ?: throw IllegalStateException("Not a boolean: $this")

    @Suppress("UNCHECKED_CAST")
    fun asMixed() = value as? List<I> ?: throw IllegalStateException("Not a list: $this")

    internal fun <T> visit(
        string: (String) -> T,
        number: (Double) -> T,
        unknown: (JsonValue?) -> T,
        other: (Any) -> T = { unknown(json) },
    ): T = when (value) {
        is String -> string(value)
        is Double -> number(value)
        null -> unknown(json)
        else -> other(value)
    }

    /** 1 for a known variant, 0 for JSON that fits none. */
    open fun validity() = if (value == null) 0 else 1

    open fun validate(): SchemaValue<I> = apply {
        if (value == null) throw ImageKitInvalidDataException("Unknown schema value: $json")
    }
}

/** Reads this JSON as the one of [types] that [score] rates highest. */
internal fun <U : Any> JsonValue.readUnion(
    make: (Any?, JsonValue) -> U,
    score: (U) -> Int,
    vararg types: TypeReference<*>,
): U {
    val readers = types.map { type -> { j: JsonValue -> j.convert(type)?.let { make(it, j) } } }
    return bestMatch(score, *readers.toTypedArray()) ?: make(null, this)
}
