/*
 * Holds when an overlay layer shows in a video as three optional second values: start, end and
 * duration. Jackson fills them through the private constructor, or code sets them through Builder.
 * Each getter wraps its field in an Optional, which is empty when the value was never set, and
 * build passes the three values as they stand with no check between them.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

/** When a layer shows in a video, in seconds. */
class OverlayTiming @JsonCreator private constructor(
    @JsonProperty("start") private val start: Double? = null,
    @JsonProperty("end") private val end: Double? = null,
    @JsonProperty("duration") private val duration: Double? = null,
) : JsonModel() {
    fun start(): Optional<Double> = Optional.ofNullable(start)
    fun end(): Optional<Double> = Optional.ofNullable(end)
    fun duration(): Optional<Double> = Optional.ofNullable(duration)
    fun validate() = apply { }

    class Builder internal constructor() {
        private var start: Double? = null
        private var end: Double? = null
        private var duration: Double? = null
        fun start(start: Double) = apply { this.start = start }
        fun end(end: Double) = apply { this.end = end }
        fun duration(duration: Double) = apply { this.duration = duration }
        fun build() = OverlayTiming(start, end, duration)
    }

    companion object { @JvmStatic fun builder() = Builder() }
}
