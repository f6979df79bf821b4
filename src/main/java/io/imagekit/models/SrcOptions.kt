/*
 * Gathers what a delivery URL is made from: a required endpoint and source path, plus optional
 * transformation steps, their position, extra query parameters and signing settings. Builder
 * collects these, and its build fails fast when either required value is missing. validate walks
 * the optional parts. QueryParameters has its own builder, which collects key-value pairs into a
 * map and hands them to the shared Jackson mapper to become a QueryParameters object.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonValue
import io.imagekit.core.StringEnum
import io.imagekit.core.toImmutable
import java.util.Optional

/** What a delivery URL is built from: the endpoint, the asset's path, its transformations. */
class SrcOptions private constructor(
    private val urlEndpoint: String,
    private val src: String,
    private val transformation: List<Transformation>?,
    private val transformationPosition: TransformationPosition?,
    private val queryParameters: QueryParameters?,
    private val signed: Boolean?,
    private val expiresIn: Long?,
) {
    fun urlEndpoint() = urlEndpoint
    fun src() = src
    fun transformation(): Optional<List<Transformation>> = Optional.ofNullable(transformation)
    fun transformationPosition(): Optional<TransformationPosition> =
        Optional.ofNullable(transformationPosition)
    fun queryParameters(): Optional<QueryParameters> = Optional.ofNullable(queryParameters)
    fun signed(): Optional<Boolean> = Optional.ofNullable(signed)

    /** Seconds from now until a signed URL expires; without it the URL does not expire. */
    fun expiresIn(): Optional<Long> = Optional.ofNullable(expiresIn)

    /**
     * Returns this instance for chaining, checking each transformation step in list order and then
     * the position. A missing list or position is skipped, and query parameters and signing
     * settings are not checked here. The first step whose validate throws stops the walk.
     */
    fun validate() = apply {
        transformation?.forEach { it.validate() }
        transformationPosition?.validate()
    }

    class Builder internal constructor() {
        private var urlEndpoint: String? = null
        private var src: String? = null
        private var transformation: List<Transformation>? = null
        private var transformationPosition: TransformationPosition? = null
        private var queryParameters: QueryParameters? = null
        private var signed: Boolean? = null
        private var expiresIn: Long? = null
        fun urlEndpoint(urlEndpoint: String) = apply { this.urlEndpoint = urlEndpoint }
        fun src(src: String) = apply { this.src = src }
        fun transformation(transformation: List<Transformation>) =
            apply { this.transformation = transformation }
        fun transformationPosition(transformationPosition: TransformationPosition) =
            apply { this.transformationPosition = transformationPosition }
        fun queryParameters(queryParameters: QueryParameters) =
            apply { this.queryParameters = queryParameters }
        fun signed(signed: Boolean) = apply { this.signed = signed }
        fun expiresIn(expiresIn: Long) = apply { this.expiresIn = expiresIn }
        /**
         * checkNotNull throws IllegalStateException with the given message when urlEndpoint or src
         * was never set, so build() on a fresh Builder fails on urlEndpoint first. The
         * transformation list goes through toImmutable before it is stored.
         */
        fun build() = SrcOptions(
            checkNotNull(urlEndpoint) { "urlEndpoint is required" },
            checkNotNull(src) { "src is required" },
            transformation?.toImmutable(), transformationPosition, queryParameters, signed,
            expiresIn,
        )
    }

    /** Whether the transformation goes in the URL's path (`tr:...`) or its `tr` query parameter. */
    class TransformationPosition @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
        value: String
    ) : StringEnum(value, "path", "query") {
        companion object {
            @JvmField val PATH = TransformationPosition("path")
            @JvmField val QUERY = TransformationPosition("query")
        }
    }

    /** Any parameters to add to the URL's query, all held as additional properties. */
    class QueryParameters @JsonCreator private constructor() : JsonModel() {
        class Builder internal constructor() {
            /**
             * LinkedHashMap keeps keys in the order they were first put, and putting an existing
             * key again replaces its value without moving it.
             */
            private val params = LinkedHashMap<String, JsonValue>()
            fun put(key: String, value: JsonValue) = apply { params[key] = value }
            /**
             * Jackson's convertValue turns the map into a QueryParameters through its JSON form,
             * so each entry reaches the object the way a parsed JSON field would.
             */
            fun build(): QueryParameters =
                JSON_MAPPER.convertValue(params, QueryParameters::class.java)
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    companion object { @JvmStatic fun builder() = Builder() }
}
