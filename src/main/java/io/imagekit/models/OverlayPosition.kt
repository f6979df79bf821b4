/*
 * Holds the optional placement of a layer: x and y, their centre variants, an anchor point and a
 * focus, any of which may be absent. Each of the four coordinate fields is a union holding either
 * a number or a string; it is built in code through ofNumber or ofString, or read from JSON by
 * fromJson. AnchorPoint and Focus are string enums sharing one list of place names. validate hands
 * each present field to its own checker and skips the rest, and the Builder sets any subset, since
 * no field is required.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonValue
import io.imagekit.core.StringEnum
import io.imagekit.core.readUnion
import io.imagekit.models.Transformation.Union
import io.imagekit.models.Transformation.Visits
import java.util.Optional

/** Where a layer sits: x, y (or their centres) from the top left, or an anchor point or focus. */
class OverlayPosition @JsonCreator private constructor(
    @JsonProperty("x") private val x: X? = null,
    @JsonProperty("y") private val y: Y? = null,
    @JsonProperty("xCenter") private val xCenter: XCenter? = null,
    @JsonProperty("yCenter") private val yCenter: YCenter? = null,
    @JsonProperty("anchorPoint") private val anchorPoint: AnchorPoint? = null,
    @JsonProperty("focus") private val focus: Focus? = null,
) : JsonModel() {
    /**
     * Each getter wraps a field that may be null, so an unset field reads as Optional.empty().
     */
    fun x(): Optional<X> = Optional.ofNullable(x)
    fun y(): Optional<Y> = Optional.ofNullable(y)
    fun xCenter(): Optional<XCenter> = Optional.ofNullable(xCenter)
    fun yCenter(): Optional<YCenter> = Optional.ofNullable(yCenter)
    fun anchorPoint(): Optional<AnchorPoint> = Optional.ofNullable(anchorPoint)
    fun focus(): Optional<Focus> = Optional.ofNullable(focus)

    /**
     * Each checker is given one field only, in declaration order, so a check here sees no other
     * field; for example, x and xCenter are checked separately even when both are set.
     */
    fun validate() = apply {
        x?.let(ValidateX)
        y?.let(ValidateY)
        xCenter?.let(ValidateXCenter)
        yCenter?.let(ValidateYCenter)
        anchorPoint?.let(ValidateAnchorPoint)
        focus?.let(ValidateFocus)
    }

    /**
     * No field is required, so build never fails; an empty builder gives a position with every
     * field absent.
     */
    class Builder internal constructor() {
        private var x: X? = null
        private var y: Y? = null
        private var xCenter: XCenter? = null
        private var yCenter: YCenter? = null
        private var anchorPoint: AnchorPoint? = null
        private var focus: Focus? = null
        fun x(x: X) = apply { this.x = x }
        fun y(y: Y) = apply { this.y = y }
        fun xCenter(xCenter: XCenter) = apply { this.xCenter = xCenter }
        fun yCenter(yCenter: YCenter) = apply { this.yCenter = yCenter }
        fun anchorPoint(anchorPoint: AnchorPoint) = apply { this.anchorPoint = anchorPoint }
        fun focus(focus: Focus) = apply { this.focus = focus }
        fun build() = OverlayPosition(x, y, xCenter, yCenter, anchorPoint, focus)
    }

    /**
     * Passes the nine PLACES names to StringEnum. Only CENTER and TOP_LEFT have constants; other
     * names are built with the public constructor.
     */
    class AnchorPoint @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, *PLACES) {
        companion object {
            @JvmField val CENTER = AnchorPoint("center")
            @JvmField val TOP_LEFT = AnchorPoint("top_left")
        }
    }

    /**
     * Shares PLACES with AnchorPoint, so editing that array changes both.
     */
    class Focus @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, *PLACES) {
        companion object {
            @JvmField val CENTER = Focus("center")
            @JvmField val BOTTOM_RIGHT = Focus("bottom_right")
        }
    }

    /**
     * Holds a Double or a String; validate and validity each delegate to their own visitor through
     * accept.
     */
    class X private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(XValidateVisitor()) }
        override fun validity() = accept(XValidityVisitor())

        /**
         * Declares no members beyond those of Visits.
         */
        interface Visitor<out T> : Visits<T>

        companion object {
            // The factories set no JSON; for example, ofNumber(10.0) holds the Double 10.0.
            @JvmStatic fun ofNumber(number: Double) = X(number, null)
            @JvmStatic fun ofString(string: String) = X(string, null)
            // readUnion receives the constructor, XDeserializerBestMatches, and the Double and
            // String type references in that order, and it decides which variant the JSON becomes.
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.readUnion(::X, XDeserializerBestMatches,
                XDeserializerDoubleTypeReference(), XDeserializerStringTypeReference())
        }
    }

    /**
     * Same shape as X, with its own visitors and deserializer helpers.
     */
    class Y private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(YValidateVisitor()) }
        override fun validity() = accept(YValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Y(number, null)
            @JvmStatic fun ofString(string: String) = Y(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.readUnion(::Y, YDeserializerBestMatches,
                YDeserializerDoubleTypeReference(), YDeserializerStringTypeReference())
        }
    }

    /**
     * Same shape as X, with its own visitors and deserializer helpers.
     */
    class XCenter private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(XCenterValidateVisitor()) }
        override fun validity() = accept(XCenterValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = XCenter(number, null)
            @JvmStatic fun ofString(string: String) = XCenter(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.readUnion(
                ::XCenter, XCenterDeserializerBestMatches,
                XCenterDeserializerDoubleTypeReference(), XCenterDeserializerStringTypeReference())
        }
    }

    /**
     * Same shape as X, with its own visitors and deserializer helpers.
     */
    class YCenter private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(YCenterValidateVisitor()) }
        override fun validity() = accept(YCenterValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = YCenter(number, null)
            @JvmStatic fun ofString(string: String) = YCenter(string, null)
            @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.readUnion(
                ::YCenter, YCenterDeserializerBestMatches,
                YCenterDeserializerDoubleTypeReference(), YCenterDeserializerStringTypeReference())
        }
    }

    companion object {
        /**
         * Both AnchorPoint and Focus spread this array into StringEnum, so the nine names here are
         * the ones passed to both.
         */
        private val PLACES = arrayOf("center", "top", "left", "bottom", "right", "top_left",
            "top_right", "bottom_left", "bottom_right")

        @JvmStatic fun builder() = Builder()
    }
}
