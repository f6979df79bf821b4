package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.bestMatch
import io.imagekit.errors.ImageKitInvalidDataException

/** The base of the overlay models' unions whose value is a number or a string. */
abstract class NumberOrString internal constructor(
    private val number: Double?,
    private val string: String?,
    private val json: JsonValue?,
) : JsonUnion(number ?: string, json) {
    fun isNumber() = number != null
    fun isString() = string != null
    fun asNumber(): Double = number ?: throw IllegalStateException("Not a number: $this")
    fun asString(): String = string ?: throw IllegalStateException("Not a string: $this")

    fun <T> accept(visitor: Visitor<T>): T = when {
        number != null -> visitor.visitNumber(number)
        string != null -> visitor.visitString(string)
        else -> visitor.unknown(json)
    }

    /** Fails on JSON that is neither a number nor a string. */
    open fun validate(): NumberOrString = apply { accept(Check) }

    interface Visitor<out T> {
        fun visitNumber(number: Double): T
        fun visitString(string: String): T
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Not a number or a string: $json")
    }

    private object Check : Visitor<Unit> {
        override fun visitNumber(number: Double) {}
        override fun visitString(string: String) {}
    }

    companion object {
        /** Reads [json] as the number or the string that [score] rates higher, else keeps it. */
        internal fun <U : NumberOrString> read(
            json: JsonValue,
            make: (Double?, String?, JsonValue?) -> U,
            score: (U) -> Int = { 1 },
            numberType: TypeReference<Double> = object : TypeReference<Double>() {},
            stringType: TypeReference<String> = object : TypeReference<String>() {},
        ): U = json.bestMatch(score,
            { j -> j.convert(numberType)?.let { make(it, null, j) } },
            { j -> j.convert(stringType)?.let { make(null, it, j) } },
        ) ?: make(null, null, json)
    }
}
