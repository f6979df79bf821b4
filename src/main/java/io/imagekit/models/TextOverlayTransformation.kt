/*
 * Describes how a text overlay is drawn, as a JSON model of optional settings filled by Jackson
 * through the private constructor or by Builder. Width, padding, radius, rotation and line height
 * are unions built on Transformation.Union, each holding a Double from ofNumber or a String from
 * ofString, or read by fromJson through readUnion with a Double and a String reading.
 * InnerAlignment is a string enum of three values. validate hands each non-null union or enum
 * field to a function object named for it and returns this model, while fontSize and fontColor are
 * not passed to any.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonValue
import io.imagekit.core.StringEnum
import io.imagekit.core.readUnion
import io.imagekit.models.Transformation.DoubleRef
import io.imagekit.models.Transformation.StringRef
import io.imagekit.models.Transformation.Union
import java.util.Optional

/** How a text layer is drawn (width, font size and colour, alignment, padding, corners, angle). */
class TextOverlayTransformation @JsonCreator private constructor(
    @JsonProperty("width") private val width: Width? = null,
    @JsonProperty("fontSize") private val fontSize: Double? = null,
    @JsonProperty("fontColor") private val fontColor: String? = null,
    @JsonProperty("innerAlignment") private val innerAlignment: InnerAlignment? = null,
    @JsonProperty("padding") private val padding: Padding? = null,
    @JsonProperty("radius") private val radius: Radius? = null,
    @JsonProperty("rotation") private val rotation: Rotation? = null,
    @JsonProperty("lineHeight") private val lineHeight: LineHeight? = null,
) : JsonModel() {
    fun width(): Optional<Width> = Optional.ofNullable(width)
    fun fontSize(): Optional<Double> = Optional.ofNullable(fontSize)
    fun fontColor(): Optional<String> = Optional.ofNullable(fontColor)
    fun innerAlignment(): Optional<InnerAlignment> = Optional.ofNullable(innerAlignment)
    fun padding(): Optional<Padding> = Optional.ofNullable(padding)
    fun radius(): Optional<Radius> = Optional.ofNullable(radius)
    fun rotation(): Optional<Rotation> = Optional.ofNullable(rotation)
    fun lineHeight(): Optional<LineHeight> = Optional.ofNullable(lineHeight)

    fun validate() = apply {
        width?.let(ValidateWidth)
        innerAlignment?.let(ValidateInnerAlignment)
        padding?.let(ValidatePadding)
        radius?.let(ValidateRadius)
        rotation?.let(ValidateRotation)
        lineHeight?.let(ValidateLineHeight)
    }

    /**
     * Every setting is optional and build checks nothing, so an empty builder gives an overlay
     * with all fields null. Setting a field twice keeps the last value.
     */
    class Builder internal constructor() {
        private var width: Width? = null
        private var fontSize: Double? = null
        private var fontColor: String? = null
        private var innerAlignment: InnerAlignment? = null
        private var padding: Padding? = null
        private var radius: Radius? = null
        private var rotation: Rotation? = null
        private var lineHeight: LineHeight? = null
        fun width(width: Width) = apply { this.width = width }
        fun fontSize(fontSize: Double) = apply { this.fontSize = fontSize }
        fun fontColor(fontColor: String) = apply { this.fontColor = fontColor }
        fun innerAlignment(innerAlignment: InnerAlignment) =
            apply { this.innerAlignment = innerAlignment }
        fun padding(padding: Padding) = apply { this.padding = padding }
        fun radius(radius: Radius) = apply { this.radius = radius }
        fun rotation(rotation: Rotation) = apply { this.rotation = rotation }
        fun lineHeight(lineHeight: LineHeight) = apply { this.lineHeight = lineHeight }
        fun build() = TextOverlayTransformation(
            width, fontSize, fontColor, innerAlignment, padding, radius, rotation, lineHeight,
        )
    }

    /**
     * String enum of the three alignment values; the public delegating constructor lets Jackson
     * build one from any JSON string, and the companion constants cover the three listed values.
     */
    class InnerAlignment @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
        value: String
    ) : StringEnum(value, "left", "right", "center") {
        companion object {
            @JvmField val LEFT = InnerAlignment("left")
            @JvmField val RIGHT = InnerAlignment("right")
            @JvmField val CENTER = InnerAlignment("center")
        }
    }

    /**
     * Built on Transformation.Union, so accept, isTrue and the base validity rule apply as they do
     * there. fromJson gives readUnion a scoring function that returns 1 for any candidate, whereas
     * Transformation's read scores each candidate by its validity and drops a zero score; no
     * value-less fallback is made here.
     */
    class Width private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Width(number, null)
            @JvmStatic fun ofString(string: String) = Width(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.readUnion(::Width, { 1 }, DoubleRef, StringRef)
        }
    }

    /**
     * Same shape as Width: ofNumber or ofString from code, and fromJson through readUnion with the
     * Double and String readings and a constant score of 1.
     */
    class Padding private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Padding(number, null)
            @JvmStatic fun ofString(string: String) = Padding(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.readUnion(::Padding, { 1 }, DoubleRef, StringRef)
        }
    }

    /**
     * Unlike Transformation.Radius, this one has no ofMax and no isMax override, so it holds only
     * a Double or a String when built from code.
     */
    class Radius private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Radius(number, null)
            @JvmStatic fun ofString(string: String) = Radius(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.readUnion(::Radius, { 1 }, DoubleRef, StringRef)
        }
    }

    /**
     * Holds a Double from ofNumber or a String from ofString, and is read from JSON the same way
     * as Width.
     */
    class Rotation private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Rotation(number, null)
            @JvmStatic fun ofString(string: String) = Rotation(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.readUnion(::Rotation, { 1 }, DoubleRef, StringRef)
        }
    }

    /**
     * Same number-or-string union as Width, with the same constant-score reading.
     */
    class LineHeight private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = LineHeight(number, null)
            @JvmStatic fun ofString(string: String) = LineHeight(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.readUnion(::LineHeight, { 1 }, DoubleRef, StringRef)
        }
    }

    /**
     * builder() is the way in from outside the module, since the class constructor is private and
     * Builder's is internal.
     */
    companion object { @JvmStatic fun builder() = Builder() }
}
