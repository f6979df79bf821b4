/*
 * Models one transformation step as a JSON model of optional parameters, filled by Jackson through
 * the private constructor or by Builder; toBuilder copies a step back into a builder. Parameters
 * with several JSON shapes are Union subclasses holding a Double, a String or a raw JsonValue.
 * fromJson reads each through the read helper, which keeps readUnion's pick only when its validity
 * is above 0 and otherwise keeps the JSON in a union with no value. Callers branch on a union
 * through accept and a Visits visitor. Flags hold one JsonValue that validate requires to be true,
 * and fixed string sets are StringEnum subclasses.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.StringEnum
import io.imagekit.core.readUnion
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

/** One step of a URL transformation: the media API's transformation parameters. */
class Transformation @JsonCreator private constructor(
    @JsonProperty("width") private val width: Width? = null,
    @JsonProperty("height") private val height: Height? = null,
    @JsonProperty("aspectRatio") private val aspectRatio: AspectRatio? = null,
    @JsonProperty("crop") private val crop: Crop? = null,
    @JsonProperty("cropMode") private val cropMode: CropMode? = null,
    @JsonProperty("focus") private val focus: String? = null,
    @JsonProperty("x") private val x: X? = null,
    @JsonProperty("y") private val y: Y? = null,
    @JsonProperty("xCenter") private val xCenter: XCenter? = null,
    @JsonProperty("yCenter") private val yCenter: YCenter? = null,
    @JsonProperty("format") private val format: Format? = null,
    @JsonProperty("radius") private val radius: Radius? = null,
    @JsonProperty("rotation") private val rotation: Rotation? = null,
    @JsonProperty("flip") private val flip: Flip? = null,
    @JsonProperty("trim") private val trim: Trim? = null,
    @JsonProperty("sharpen") private val sharpen: Sharpen? = null,
    @JsonProperty("unsharpMask") private val unsharpMask: UnsharpMask? = null,
    @JsonProperty("contrastStretch") private val contrastStretch: ContrastStretch? = null,
    @JsonProperty("grayscale") private val grayscale: Grayscale? = null,
    @JsonProperty("shadow") private val shadow: Shadow? = null,
    @JsonProperty("gradient") private val gradient: Gradient? = null,
    @JsonProperty("colorize") private val colorize: String? = null,
    @JsonProperty("distort") private val distort: String? = null,
    @JsonProperty("aiChangeBackground") private val aiChangeBackground: String? = null,
    @JsonProperty("aiEdit") private val aiEdit: String? = null,
    @JsonProperty("aiDropShadow") private val aiDropShadow: AiDropShadow? = null,
    @JsonProperty("aiRemoveBackground") private val aiRemoveBackground: AiRemoveBackground? = null,
    @JsonProperty("aiRemoveBackgroundExternal")
    private val aiRemoveBackgroundExternal: AiRemoveBackgroundExternal? = null,
    @JsonProperty("aiRetouch") private val aiRetouch: AiRetouch? = null,
    @JsonProperty("aiUpscale") private val aiUpscale: AiUpscale? = null,
    @JsonProperty("aiVariation") private val aiVariation: AiVariation? = null,
    @JsonProperty("audioCodec") private val audioCodec: AudioCodec? = null,
    @JsonProperty("videoCodec") private val videoCodec: VideoCodec? = null,
    @JsonProperty("startOffset") private val startOffset: StartOffset? = null,
    @JsonProperty("endOffset") private val endOffset: EndOffset? = null,
    @JsonProperty("duration") private val duration: Duration? = null,
    @JsonProperty("streamingResolutions")
    private val streamingResolutions: List<StreamingResolution>? = null,
    @JsonProperty("page") private val page: Page? = null,
    @JsonProperty("density") private val density: Density? = null,
    @JsonProperty("overlay") private val overlay: Overlay? = null,
    @JsonProperty("raw") private val raw: String? = null,
    @JsonProperty("original") private val original: Boolean? = null,
) : JsonModel() {

    // Every getter wraps its field in an Optional, so a parameter that was never set, or was
    // absent from the parsed JSON, comes back empty rather than null.
    fun width(): Optional<Width> = Optional.ofNullable(width)
    fun height(): Optional<Height> = Optional.ofNullable(height)
    fun aspectRatio(): Optional<AspectRatio> = Optional.ofNullable(aspectRatio)
    fun crop(): Optional<Crop> = Optional.ofNullable(crop)
    fun cropMode(): Optional<CropMode> = Optional.ofNullable(cropMode)
    fun focus(): Optional<String> = Optional.ofNullable(focus)
    fun x(): Optional<X> = Optional.ofNullable(x)
    fun y(): Optional<Y> = Optional.ofNullable(y)
    fun xCenter(): Optional<XCenter> = Optional.ofNullable(xCenter)
    fun yCenter(): Optional<YCenter> = Optional.ofNullable(yCenter)
    fun format(): Optional<Format> = Optional.ofNullable(format)
    fun radius(): Optional<Radius> = Optional.ofNullable(radius)
    fun rotation(): Optional<Rotation> = Optional.ofNullable(rotation)
    fun flip(): Optional<Flip> = Optional.ofNullable(flip)
    fun trim(): Optional<Trim> = Optional.ofNullable(trim)
    fun sharpen(): Optional<Sharpen> = Optional.ofNullable(sharpen)
    fun unsharpMask(): Optional<UnsharpMask> = Optional.ofNullable(unsharpMask)
    fun contrastStretch(): Optional<ContrastStretch> = Optional.ofNullable(contrastStretch)
    fun grayscale(): Optional<Grayscale> = Optional.ofNullable(grayscale)
    fun shadow(): Optional<Shadow> = Optional.ofNullable(shadow)
    fun gradient(): Optional<Gradient> = Optional.ofNullable(gradient)
    fun colorize(): Optional<String> = Optional.ofNullable(colorize)
    fun distort(): Optional<String> = Optional.ofNullable(distort)
    fun aiChangeBackground(): Optional<String> = Optional.ofNullable(aiChangeBackground)
    fun aiEdit(): Optional<String> = Optional.ofNullable(aiEdit)
    fun aiDropShadow(): Optional<AiDropShadow> = Optional.ofNullable(aiDropShadow)
    fun aiRemoveBackground(): Optional<AiRemoveBackground> = Optional.ofNullable(aiRemoveBackground)
    fun aiRemoveBackgroundExternal(): Optional<AiRemoveBackgroundExternal> =
        Optional.ofNullable(aiRemoveBackgroundExternal)
    fun aiRetouch(): Optional<AiRetouch> = Optional.ofNullable(aiRetouch)
    fun aiUpscale(): Optional<AiUpscale> = Optional.ofNullable(aiUpscale)
    fun aiVariation(): Optional<AiVariation> = Optional.ofNullable(aiVariation)
    fun audioCodec(): Optional<AudioCodec> = Optional.ofNullable(audioCodec)
    fun videoCodec(): Optional<VideoCodec> = Optional.ofNullable(videoCodec)
    fun startOffset(): Optional<StartOffset> = Optional.ofNullable(startOffset)
    fun endOffset(): Optional<EndOffset> = Optional.ofNullable(endOffset)
    fun duration(): Optional<Duration> = Optional.ofNullable(duration)
    fun streamingResolutions(): Optional<List<StreamingResolution>> =
        Optional.ofNullable(streamingResolutions)
    fun page(): Optional<Page> = Optional.ofNullable(page)
    fun density(): Optional<Density> = Optional.ofNullable(density)
    fun overlay(): Optional<Overlay> = Optional.ofNullable(overlay)
    fun raw(): Optional<String> = Optional.ofNullable(raw)
    fun original(): Optional<Boolean> = Optional.ofNullable(original)

    // Checks each set parameter in declaration order and returns this step; null parameters are
    // skipped, and the first check that throws stops the rest. Width, x, xCenter, radius and
    // rotation go through the function objects near the end of the class, which forward to the
    // same validate call. Plain strings and booleans (focus, colorize, distort,
    // aiChangeBackground, aiEdit, raw, original) are not checked here.
    fun validate() = apply {
        width?.let(ValidateWidth)
        height?.validate()
        aspectRatio?.validate()
        crop?.validate()
        cropMode?.validate()
        x?.let(ValidateX)
        y?.validate()
        xCenter?.let(ValidateXCenter)
        yCenter?.validate()
        format?.validate()
        radius?.let(ValidateRadius)
        rotation?.let(ValidateRotation)
        flip?.validate()
        trim?.validate()
        sharpen?.validate()
        unsharpMask?.validate()
        contrastStretch?.validate()
        grayscale?.validate()
        shadow?.validate()
        gradient?.validate()
        aiDropShadow?.validate()
        aiRemoveBackground?.validate()
        aiRemoveBackgroundExternal?.validate()
        aiRetouch?.validate()
        aiUpscale?.validate()
        aiVariation?.validate()
        audioCodec?.validate()
        videoCodec?.validate()
        startOffset?.validate()
        endOffset?.validate()
        duration?.validate()
        // Each resolution is checked in list order, and an empty list checks nothing.
        streamingResolutions?.forEach { it.validate() }
        page?.validate()
        density?.validate()
        overlay?.validate()
    }

    // Builds a new Builder preloaded with every field of this step by assigning the builder's
    // internal fields directly. The same objects are shared, and a setter called afterwards
    // replaces one field in the builder without touching this step. For example,
    // builder().width(300.0).build().toBuilder().height(h).build() keeps width 300.0 and adds the
    // height.
    fun toBuilder() =
        Builder().also {
            it.width = width
            it.height = height
            it.aspectRatio = aspectRatio
            it.crop = crop
            it.cropMode = cropMode
            it.focus = focus
            it.x = x
            it.y = y
            it.xCenter = xCenter
            it.yCenter = yCenter
            it.format = format
            it.radius = radius
            it.rotation = rotation
            it.flip = flip
            it.trim = trim
            it.sharpen = sharpen
            it.unsharpMask = unsharpMask
            it.contrastStretch = contrastStretch
            it.grayscale = grayscale
            it.shadow = shadow
            it.gradient = gradient
            it.colorize = colorize
            it.distort = distort
            it.aiChangeBackground = aiChangeBackground
            it.aiEdit = aiEdit
            it.aiDropShadow = aiDropShadow
            it.aiRemoveBackground = aiRemoveBackground
            it.aiRemoveBackgroundExternal = aiRemoveBackgroundExternal
            it.aiRetouch = aiRetouch
            it.aiUpscale = aiUpscale
            it.aiVariation = aiVariation
            it.audioCodec = audioCodec
            it.videoCodec = videoCodec
            it.startOffset = startOffset
            it.endOffset = endOffset
            it.duration = duration
            it.streamingResolutions = streamingResolutions
            it.page = page
            it.density = density
            it.overlay = overlay
            it.raw = raw
            it.original = original
        }

    // Accumulates parameters for one step. Its fields are internal so that toBuilder can fill them
    // directly, and each setter returns this builder for chaining. Setting a parameter twice keeps
    // the last value.
    class Builder internal constructor() {
        internal var width: Width? = null
        internal var height: Height? = null
        internal var aspectRatio: AspectRatio? = null
        internal var crop: Crop? = null
        internal var cropMode: CropMode? = null
        internal var focus: String? = null
        internal var x: X? = null
        internal var y: Y? = null
        internal var xCenter: XCenter? = null
        internal var yCenter: YCenter? = null
        internal var format: Format? = null
        internal var radius: Radius? = null
        internal var rotation: Rotation? = null
        internal var flip: Flip? = null
        internal var trim: Trim? = null
        internal var sharpen: Sharpen? = null
        internal var unsharpMask: UnsharpMask? = null
        internal var contrastStretch: ContrastStretch? = null
        internal var grayscale: Grayscale? = null
        internal var shadow: Shadow? = null
        internal var gradient: Gradient? = null
        internal var colorize: String? = null
        internal var distort: String? = null
        internal var aiChangeBackground: String? = null
        internal var aiEdit: String? = null
        internal var aiDropShadow: AiDropShadow? = null
        internal var aiRemoveBackground: AiRemoveBackground? = null
        internal var aiRemoveBackgroundExternal: AiRemoveBackgroundExternal? = null
        internal var aiRetouch: AiRetouch? = null
        internal var aiUpscale: AiUpscale? = null
        internal var aiVariation: AiVariation? = null
        internal var audioCodec: AudioCodec? = null
        internal var videoCodec: VideoCodec? = null
        internal var startOffset: StartOffset? = null
        internal var endOffset: EndOffset? = null
        internal var duration: Duration? = null
        internal var streamingResolutions: List<StreamingResolution>? = null
        internal var page: Page? = null
        internal var density: Density? = null
        internal var overlay: Overlay? = null
        internal var raw: String? = null
        internal var original: Boolean? = null

        fun width(width: Width) = apply { this.width = width }
        /**
         * Shortcut for a numeric width: width(300.0) stores Width.ofNumber(300.0), a union holding
         * the Double 300.0, through the Width setter above.
         */
        fun width(width: Double) = width(Width.ofNumber(width))
        fun height(height: Height) = apply { this.height = height }
        fun aspectRatio(aspectRatio: AspectRatio) = apply { this.aspectRatio = aspectRatio }
        fun crop(crop: Crop) = apply { this.crop = crop }
        fun cropMode(cropMode: CropMode) = apply { this.cropMode = cropMode }
        fun focus(focus: String) = apply { this.focus = focus }
        fun x(x: X) = apply { this.x = x }
        fun y(y: Y) = apply { this.y = y }
        fun xCenter(xCenter: XCenter) = apply { this.xCenter = xCenter }
        fun yCenter(yCenter: YCenter) = apply { this.yCenter = yCenter }
        fun format(format: Format) = apply { this.format = format }
        fun radius(radius: Radius) = apply { this.radius = radius }
        fun rotation(rotation: Rotation) = apply { this.rotation = rotation }
        fun flip(flip: Flip) = apply { this.flip = flip }
        fun trim(trim: Trim) = apply { this.trim = trim }
        fun sharpen(sharpen: Sharpen) = apply { this.sharpen = sharpen }
        fun unsharpMask(unsharpMask: UnsharpMask) = apply { this.unsharpMask = unsharpMask }
        fun contrastStretch(contrastStretch: ContrastStretch) =
            apply { this.contrastStretch = contrastStretch }
        fun grayscale(grayscale: Grayscale) = apply { this.grayscale = grayscale }
        fun shadow(shadow: Shadow) = apply { this.shadow = shadow }
        fun gradient(gradient: Gradient) = apply { this.gradient = gradient }
        fun colorize(colorize: String) = apply { this.colorize = colorize }
        fun distort(distort: String) = apply { this.distort = distort }
        fun aiChangeBackground(aiChangeBackground: String) =
            apply { this.aiChangeBackground = aiChangeBackground }
        fun aiEdit(aiEdit: String) = apply { this.aiEdit = aiEdit }
        fun aiDropShadow(aiDropShadow: AiDropShadow) = apply { this.aiDropShadow = aiDropShadow }
        fun aiRemoveBackground(aiRemoveBackground: AiRemoveBackground) =
            apply { this.aiRemoveBackground = aiRemoveBackground }
        fun aiRemoveBackgroundExternal(aiRemoveBackgroundExternal: AiRemoveBackgroundExternal) =
            apply { this.aiRemoveBackgroundExternal = aiRemoveBackgroundExternal }
        fun aiRetouch(aiRetouch: AiRetouch) = apply { this.aiRetouch = aiRetouch }
        fun aiUpscale(aiUpscale: AiUpscale) = apply { this.aiUpscale = aiUpscale }
        fun aiVariation(aiVariation: AiVariation) = apply { this.aiVariation = aiVariation }
        fun audioCodec(audioCodec: AudioCodec) = apply { this.audioCodec = audioCodec }
        fun videoCodec(videoCodec: VideoCodec) = apply { this.videoCodec = videoCodec }
        fun startOffset(startOffset: StartOffset) = apply { this.startOffset = startOffset }
        fun endOffset(endOffset: EndOffset) = apply { this.endOffset = endOffset }
        fun duration(duration: Duration) = apply { this.duration = duration }
        fun streamingResolutions(streamingResolutions: List<StreamingResolution>) =
            apply { this.streamingResolutions = streamingResolutions }
        fun page(page: Page) = apply { this.page = page }
        fun density(density: Density) = apply { this.density = density }
        fun overlay(overlay: Overlay) = apply { this.overlay = overlay }
        fun raw(raw: String) = apply { this.raw = raw }
        fun original(original: Boolean) = apply { this.original = original }

        /**
         * Nothing is required, so a fresh builder builds a step with every parameter null. The
         * streaming resolution list is passed through toImmutable, and every other field goes in
         * as set.
         */
        fun build() =
            Transformation(
                width, height, aspectRatio, crop, cropMode, focus, x, y, xCenter, yCenter, format,
                radius, rotation, flip, trim, sharpen, unsharpMask, contrastStretch, grayscale,
                shadow, gradient, colorize, distort, aiChangeBackground, aiEdit, aiDropShadow,
                aiRemoveBackground, aiRemoveBackgroundExternal, aiRetouch, aiUpscale, aiVariation,
                audioCodec, videoCodec, startOffset, endOffset, duration,
                streamingResolutions?.toImmutable(), page, density, overlay, raw, original,
            )
    }

    companion object {
        /**
         * Entry point for making a step from code; Jackson reads steps through the annotated
         * private constructor instead.
         */
        @JvmStatic fun builder() = Builder()
    }

    /** Base of the unions here: [value] is a Double, a String or a JsonValue (`true`, "max"). */
    abstract class Union internal constructor(value: Any?, json: JsonValue?) :
        JsonUnion(value, json) {
        /**
         * Answers by the kind of value only: a JsonValue counts as true unless isMax says it is
         * "max". Trim.ofTrue() gives true, while Radius.ofMax() and any Double or String give
         * false. A union holding some other JsonValue, such as JSON false, also gives true,
         * because validity, not this method, tells JSON true apart.
         */
        fun isTrue() = value is JsonValue && !isMax()

        /**
         * Only Radius overrides this, so in every other union a held JsonValue is taken as the
         * true variant by isTrue and accept.
         */
        open fun isMax() = false

        /**
         * Dispatches on the held value's runtime type. A Double goes to visitNumber, a String to
         * visitString, and a JsonValue to visitMax or visitTrue as isMax decides. No value, as
         * left by read's fallback, goes to unknown with the raw JSON. For example,
         * X.ofNumber(5.0).accept(v) calls v.visitNumber(5.0), and Radius.ofMax().accept(v) calls
         * v.visitMax with the "max" JsonValue.
         */
        fun <T> accept(visitor: Visits<T>): T =
            when (value) {
                is Double -> visitor.visitNumber(value)
                is String -> visitor.visitString(value)
                is JsonValue -> if (isMax()) visitor.visitMax(value) else visitor.visitTrue(value)
                else -> visitor.unknown(json)
            }

        /**
         * Scores 1 for a Double, a String or JSON true, and 0 for no value or any other JsonValue;
         * read keeps a reading only when this score is above 0. For example, a Gradient holding
         * JSON false holds a JsonValue unequal to JSON_TRUE and scores 0. Unions that override
         * validity with their own visitor replace this rule.
         */
        override fun validity() =
            if (value == null || value is JsonValue && value != JSON_TRUE) 0 else 1
    }

    /** A union's visitor: the variants a union does not have fall to [unknown]. */
    interface Visits<out T> {
        /**
         * Each default passes the value to unknown, so a visitor overrides only the variants it
         * handles, and every other variant fails the same way.
         */
        fun visitTrue(true_: JsonValue): T = unknown(true_)

        /**
         * The number is wrapped with JsonValue.from so that unknown, which takes JSON, can name it
         * in its error.
         */
        fun visitNumber(number: Double): T = unknown(JsonValue.from(number))

        /**
         * Reached only for a union whose isMax is true, which among the unions here means Radius.
         */
        fun visitMax(max: JsonValue): T = unknown(max)

        /**
         * As in visitNumber, the string is wrapped with JsonValue.from before it reaches unknown.
         */
        fun visitString(string: String): T = unknown(JsonValue.from(string))

        /**
         * Throws ImageKitInvalidDataException naming the value, shown as null when the union kept
         * no JSON. The validity visitors override this to return 0, so scoring a union does not
         * throw.
         */
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown value: $json")
    }

    // Shared Double reading passed to read and readUnion; it is internal so that other classes in
    // this module, such as TextOverlayTransformation, can use it.
    internal object DoubleRef : TypeReference<Double>()

    // The String counterpart of DoubleRef, shared the same way.
    internal object StringRef : TypeReference<String>()

    // Reads the JSON as a raw JsonValue rather than a typed value, so whether it is JSON true is
    // left to validity, which scores anything else 0.
    private object TrueRef : TypeReference<JsonValue>()

    /** Base of the effects whose one value is `true`. */
    abstract class Flag internal constructor(private val value: JsonValue) {
        /**
         * Marked with Jackson's JsonValue annotation, so a flag serializes as its raw value, such
         * as true, rather than as an object.
         */
        @com.fasterxml.jackson.annotation.JsonValue fun _value() = value

        fun asBoolean(): Boolean? = value.asBoolean().orElse(null)

        /**
         * Jackson's delegating constructor takes the raw JSON as it comes, so a flag read from
         * false or from a string fails only here. validate throws ImageKitInvalidDataException
         * unless the value equals JSON_TRUE, and otherwise returns the flag.
         */
        fun validate() = apply {
            if (value != JSON_TRUE) throw ImageKitInvalidDataException("Not true: $value")
        }
    }

    // Numeric or string width whose validate and validity both run through its own visitors.
    // Width.Visitor adds nothing to Visits and serves as the type callers implement for accept.
    class Width private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(WidthValidateVisitor()) }

        override fun validity() = accept(WidthValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            // Factories for code: ofNumber(300.0) holds the Double 300.0 and ofString holds the
            // String as given. Neither checks the value, and the JSON part stays null since
            // nothing was parsed.
            @JvmStatic fun ofNumber(number: Double) = Width(number, null)
            @JvmStatic fun ofString(string: String) = Width(string, null)

            // Jackson builds a Width from the JSON through this delegating creator. read tries the
            // Double and String readings and, if the best one scores 0 under validity, returns a
            // Width with no value that keeps the JSON.
            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Width,
                    WidthDeserializerDoubleTypeRef(),
                    WidthDeserializerStringTypeRef(),
                )
        }
    }

    // Built and read like Width, with Height's own visitors and readings.
    class Height private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(HeightValidateVisitor()) }

        override fun validity() = accept(HeightValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Height(number, null)
            @JvmStatic fun ofString(string: String) = Height(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Height,
                    HeightDeserializerDoubleTypeRef(),
                    HeightDeserializerStringTypeRef(),
                )
        }
    }

    /** A number (width / height) or a string such as "4-3". */
    class AspectRatio private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        /**
         * Has no validate or validity of its own, so the base Union rule scores it: a Double or a
         * String passes, and any other JSON falls back to an AspectRatio with no value. For
         * example, 1.5 reads as the Double 1.5 and "4-3" as a String.
         */
        companion object {
            @JvmStatic fun ofNumber(number: Double) = AspectRatio(number, null)
            @JvmStatic fun ofString(string: String) = AspectRatio(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::AspectRatio, DoubleRef, StringRef)
        }
    }

    // Shaped like Width; its validate and validity visitors, near the end of the class, accept
    // numbers and strings only.
    class X private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(XValidateVisitor()) }

        override fun validity() = accept(XValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = X(number, null)
            @JvmStatic fun ofString(string: String) = X(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::X,
                    TransformationXDeserializerDoubleTypeRef(),
                    TransformationXDeserializerStringTypeRef(),
                )
        }
    }

    // Same shape and rules as X, with Y's own visitors.
    class Y private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(YValidateVisitor()) }

        override fun validity() = accept(YValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Y(number, null)
            @JvmStatic fun ofString(string: String) = Y(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Y,
                    TransformationYDeserializerDoubleTypeRef(),
                    TransformationYDeserializerStringTypeRef(),
                )
        }
    }

    // Same shape and rules as X, with XCenter's own visitors.
    class XCenter private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(XCenterValidateVisitor()) }

        override fun validity() = accept(XCenterValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = XCenter(number, null)
            @JvmStatic fun ofString(string: String) = XCenter(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::XCenter,
                    TransformationXCenterDeserializerDoubleTypeRef(),
                    TransformationXCenterDeserializerStringTypeRef(),
                )
        }
    }

    // Same shape and rules as X, with YCenter's own visitors.
    class YCenter private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(YCenterValidateVisitor()) }

        override fun validity() = accept(YCenterValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = YCenter(number, null)
            @JvmStatic fun ofString(string: String) = YCenter(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::YCenter,
                    TransformationYCenterDeserializerDoubleTypeRef(),
                    TransformationYCenterDeserializerStringTypeRef(),
                )
        }
    }

    /** A number, the literal "max", or a string per corner. */
    class Radius private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        /**
         * A corner radius given as a number, as the "max" keyword held as a JsonValue, or as a
         * string. validate and validity go through Radius's own visitors.
         */
        override fun validate() = apply { accept(RadiusValidateVisitor()) }

        override fun validity() = accept(RadiusValidityVisitor())

        interface Visitor<out T> : Visits<T>

        /**
         * Any held JsonValue counts as "max" here, so accept sends it to visitMax and a Radius
         * never reaches visitTrue. For the same reason, isTrue is always false for a Radius.
         */
        override fun isMax() = value is JsonValue

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Radius(number, null)
            /**
             * The only factory for the max variant: it holds the JSON string "max" rather than a
             * Kotlin String, which is what puts it on the visitMax path instead of visitString.
             */
            @JvmStatic fun ofMax() = Radius(JsonValue.from("max"), null)
            @JvmStatic fun ofString(string: String) = Radius(string, null)

            /**
             * Three readings are offered: Double, JsonValue and String. Which one wins depends on
             * readUnion and RadiusValidityVisitor, and a best score of 0 gives a Radius with no
             * value.
             */
            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Radius,
                    RadiusDeserializerDoubleTypeRef(),
                    RadiusDeserializerJsonValueTypeRef(),
                    RadiusDeserializerStringTypeRef(),
                )
        }
    }

    // Shaped like Width, with Rotation's own visitors and readings.
    class Rotation private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(RotationValidateVisitor()) }

        override fun validity() = accept(RotationValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Rotation(number, null)
            @JvmStatic fun ofString(string: String) = Rotation(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Rotation,
                    RotationDeserializerDoubleTypeRef(),
                    RotationDeserializerStringTypeRef(),
                )
        }
    }

    // Either JSON true, from ofTrue, or a number; the JsonValue reading is offered before the
    // Double one. A Trim holding true goes to visitTrue under accept and answers true to isTrue.
    class Trim private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(TrimValidateVisitor()) }

        override fun validity() = accept(TrimValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            // ofTrue stores the shared JSON_TRUE, which the base validity would score 1 and which
            // accept sends to visitTrue.
            @JvmStatic fun ofTrue() = Trim(JSON_TRUE, null)
            @JvmStatic fun ofNumber(number: Double) = Trim(number, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Trim,
                    TrimDeserializerJsonValueTypeRef(),
                    TrimDeserializerDoubleTypeRef(),
                )
        }
    }

    // Same true-or-number shape as Trim, with Sharpen's own visitors and readings.
    class Sharpen private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(SharpenValidateVisitor()) }

        override fun validity() = accept(SharpenValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofTrue() = Sharpen(JSON_TRUE, null)
            @JvmStatic fun ofNumber(number: Double) = Sharpen(number, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Sharpen,
                    SharpenDeserializerJsonValueTypeRef(),
                    SharpenDeserializerDoubleTypeRef(),
                )
        }
    }

    // True or a string: ofTrue holds JSON_TRUE and ofString a String, and there is no numeric
    // factory.
    class UnsharpMask private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(UnsharpMaskValidateVisitor()) }

        override fun validity() = accept(UnsharpMaskValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofTrue() = UnsharpMask(JSON_TRUE, null)
            @JvmStatic fun ofString(string: String) = UnsharpMask(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::UnsharpMask,
                    UnsharpMaskDeserializerJsonValueTypeRef(),
                    UnsharpMaskDeserializerStringTypeRef(),
                )
        }
    }

    // The same true-or-string shape as UnsharpMask, with Shadow's own visitors.
    class Shadow private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(ShadowValidateVisitor()) }

        override fun validity() = accept(ShadowValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofTrue() = Shadow(JSON_TRUE, null)
            @JvmStatic fun ofString(string: String) = Shadow(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::Shadow,
                    ShadowDeserializerJsonValueTypeRef(),
                    ShadowDeserializerStringTypeRef(),
                )
        }
    }

    // Relies on the base Union rules: JSON true read through TrueRef, or a string, passes. JSON
    // false read through TrueRef holds a non-true JsonValue and scores 0, so unless the string
    // reading scores higher, it becomes a Gradient with no value.
    class Gradient private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofTrue() = Gradient(JSON_TRUE, null)
            @JvmStatic fun ofString(string: String) = Gradient(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::Gradient, TrueRef, StringRef)
        }
    }

    // Same true-or-string shape and base rules as Gradient.
    class AiDropShadow private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofTrue() = AiDropShadow(JSON_TRUE, null)
            @JvmStatic fun ofString(string: String) = AiDropShadow(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::AiDropShadow, TrueRef, StringRef)
        }
    }

    // A start offset as a number or a string, checked through StartOffset's own visitors.
    class StartOffset private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(StartOffsetValidateVisitor()) }

        override fun validity() = accept(StartOffsetValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = StartOffset(number, null)
            @JvmStatic fun ofString(string: String) = StartOffset(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(
                    ::StartOffset,
                    StartOffsetDeserializerDoubleTypeRef(),
                    StartOffsetDeserializerStringTypeRef(),
                )
        }
    }

    // Reads with the shared DoubleRef and StringRef and, like Duration and Density below, keeps
    // the base Union validity.
    class EndOffset private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = EndOffset(number, null)
            @JvmStatic fun ofString(string: String) = EndOffset(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::EndOffset, DoubleRef, StringRef)
        }
    }

    // Number or string under the base Union rules.
    class Duration private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Duration(number, null)
            @JvmStatic fun ofString(string: String) = Duration(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::Duration, DoubleRef, StringRef)
        }
    }

    // Number or string, checked through Page's own visitors and readings.
    class Page private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        override fun validate() = apply { accept(PageValidateVisitor()) }

        override fun validity() = accept(PageValidityVisitor())

        interface Visitor<out T> : Visits<T>

        companion object {
            @JvmStatic fun ofNumber(number: Double) = Page(number, null)
            @JvmStatic fun ofString(string: String) = Page(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) =
                json.read(::Page, PageDeserializerDoubleTypeRef(), PageDeserializerStringTypeRef())
        }
    }

    // Number or string under the base Union rules, like EndOffset.
    class Density private constructor(value: Any?, json: JsonValue?) : Union(value, json) {
        companion object {
            @JvmStatic fun ofNumber(number: Double) = Density(number, null)
            @JvmStatic fun ofString(string: String) = Density(string, null)

            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun fromJson(json: JsonValue) = json.read(::Density, DoubleRef, StringRef)
        }
    }

    // A flag whose only constant is TRUE. Code cannot make other values because the constructor is
    // private, but Jackson can, which is why Flag.validate checks the value.
    class AiRemoveBackground @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            /**
             * Built from the shared JSON_TRUE, so this constant passes validate.
             */
            @JvmField val TRUE = AiRemoveBackground(JSON_TRUE)
        }
    }

    // Same flag pattern as AiRemoveBackground.
    class AiRemoveBackgroundExternal @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = AiRemoveBackgroundExternal(JSON_TRUE)
        }
    }

    // Same flag pattern as AiRemoveBackground.
    class AiRetouch @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = AiRetouch(JSON_TRUE)
        }
    }

    // Flag pattern again: one TRUE constant, checked by Flag.validate.
    class AiUpscale @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = AiUpscale(JSON_TRUE)
        }
    }

    // Flag pattern again: one TRUE constant, checked by Flag.validate.
    class AiVariation @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = AiVariation(JSON_TRUE)
        }
    }

    // Flag with a single TRUE constant, like the AI flags above.
    class ContrastStretch @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = ContrastStretch(JSON_TRUE)
        }
    }

    // Flag pattern with a TRUE constant, as for ContrastStretch.
    class Grayscale @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(value: JsonValue) : Flag(value) {
        companion object {
            @JvmField val TRUE = Grayscale(JSON_TRUE)
        }
    }
    // Crop strategies as a string enum. The constructor is public, so callers and Jackson can also
    // pass strings outside the five listed, and how those are treated is left to StringEnum.
    class Crop @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "force", "at_max", "at_max_enlarge", "at_least", "maintain_ratio") {
        companion object {
            @JvmField val FORCE = Crop("force")
            @JvmField val AT_MAX = Crop("at_max")
            @JvmField val AT_MAX_ENLARGE = Crop("at_max_enlarge")
            @JvmField val AT_LEAST = Crop("at_least")
            @JvmField val MAINTAIN_RATIO = Crop("maintain_ratio")
        }
    }

    // String enum of the three crop modes, built like Crop.
    class CropMode @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "pad_resize", "extract", "pad_extract") {
        companion object {
            @JvmField val PAD_RESIZE = CropMode("pad_resize")
            @JvmField val EXTRACT = CropMode("extract")
            @JvmField val PAD_EXTRACT = CropMode("pad_extract")
        }
    }

    // Output formats; "jpg" and "jpeg" are listed as two separate values, so each has its own
    // constant.
    class Format @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(
            value,
            "auto", "webp", "jpg", "jpeg", "png", "gif", "svg", "mp4", "webm", "avif", "orig",
        ) {
        companion object {
            @JvmField val AUTO = Format("auto")
            @JvmField val WEBP = Format("webp")
            @JvmField val JPG = Format("jpg")
            @JvmField val JPEG = Format("jpeg")
            @JvmField val PNG = Format("png")
            @JvmField val GIF = Format("gif")
            @JvmField val SVG = Format("svg")
            @JvmField val MP4 = Format("mp4")
            @JvmField val WEBM = Format("webm")
            @JvmField val AVIF = Format("avif")
            @JvmField val ORIG = Format("orig")
        }
    }

    // Flip directions, including both orders of the two-axis flip.
    class Flip @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "h", "v", "h_v", "v_h") {
        companion object {
            @JvmField val H = Flip("h")
            @JvmField val V = Flip("v")
            @JvmField val H_V = Flip("h_v")
            @JvmField val V_H = Flip("v_h")
        }
    }

    // Audio codecs, with "none" as a value of its own.
    class AudioCodec @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "aac", "opus", "none") {
        companion object {
            @JvmField val AAC = AudioCodec("aac")
            @JvmField val OPUS = AudioCodec("opus")
            @JvmField val NONE = AudioCodec("none")
        }
    }

    // Video codecs, with "none" as a value of its own.
    class VideoCodec @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "h264", "vp9", "av1", "none") {
        companion object {
            @JvmField val H264 = VideoCodec("h264")
            @JvmField val VP9 = VideoCodec("vp9")
            @JvmField val AV1 = VideoCodec("av1")
            @JvmField val NONE = VideoCodec("none")
        }
    }

    // Moved from the X.2.kt pieces, their lines as they were.
    private object ValidateWidth : (Transformation.Width) -> Unit {

        /**
         * Forwards to Width.validate. Being a function object lets validate() write
         * width?.let(ValidateWidth), so a null width never reaches it.
         */
        override operator fun invoke(it: Transformation.Width) {
            it.validate()
        }
    }

    private object ValidateX : (Transformation.X) -> Unit {

        /**
         * Same forwarding for X, used as x?.let(ValidateX).
         */
        override operator fun invoke(it: Transformation.X) {
            it.validate()
        }
    }

    private object ValidateXCenter : (Transformation.XCenter) -> Unit {

        /**
         * Same forwarding for XCenter.
         */
        override operator fun invoke(it: Transformation.XCenter) {
            it.validate()
        }
    }

    private object ValidateRadius : (Transformation.Radius) -> Unit {

        /**
         * Same forwarding for Radius.
         */
        override operator fun invoke(it: Transformation.Radius) {
            it.validate()
        }
    }

    private object ValidateRotation : (Transformation.Rotation) -> Unit {

        /**
         * Same forwarding for Rotation.
         */
        override operator fun invoke(it: Transformation.Rotation) {
            it.validate()
        }
    }

    // Accepts numbers and strings with nothing further to check. A held JsonValue, or no value at
    // all, falls to Visits.unknown, so X.validate throws ImageKitInvalidDataException. For
    // example, an X left with no value by read's fallback reaches unknown, and validate throws
    // with the kept JSON in its message.
    internal class XValidateVisitor : Transformation.X.Visitor<Unit> {

        override fun visitNumber(number: Double) {}

        override fun visitString(string: String) {}
    }

    // Scores 1 for a number or a string and 0 otherwise, overriding unknown so that scoring never
    // throws. read uses this score to keep or drop a reading.
    internal class XValidityVisitor : Transformation.X.Visitor<Int> {

        override fun visitNumber(number: Double) = 1

        override fun visitString(string: String) = 1

        override fun unknown(json: JsonValue?) = 0
    }

    // Same as the X validate visitor, for Y.
    internal class YValidateVisitor : Transformation.Y.Visitor<Unit> {

        override fun visitNumber(number: Double) {}

        override fun visitString(string: String) {}
    }

    // Same as the X validity visitor, for Y.
    internal class YValidityVisitor : Transformation.Y.Visitor<Int> {

        override fun visitNumber(number: Double) = 1

        override fun visitString(string: String) = 1

        override fun unknown(json: JsonValue?) = 0
    }

    // Same as the X validate visitor, for XCenter.
    internal class XCenterValidateVisitor : Transformation.XCenter.Visitor<Unit> {

        override fun visitNumber(number: Double) {}

        override fun visitString(string: String) {}
    }

    // Same as the X validity visitor, for XCenter.
    internal class XCenterValidityVisitor : Transformation.XCenter.Visitor<Int> {

        override fun visitNumber(number: Double) = 1

        override fun visitString(string: String) = 1

        override fun unknown(json: JsonValue?) = 0
    }

    // Same as the X validate visitor, for YCenter; it is private, unlike the X, Y and XCenter
    // ones.
    private class YCenterValidateVisitor : Transformation.YCenter.Visitor<Unit> {

        override fun visitNumber(number: Double) {}

        override fun visitString(string: String) {}
    }

    // Same as the X validity visitor, for YCenter; it is also private.
    private class YCenterValidityVisitor : Transformation.YCenter.Visitor<Int> {

        override fun visitNumber(number: Double) = 1

        override fun visitString(string: String) = 1

        override fun unknown(json: JsonValue?) = 0
    }
}

/**
 * One shared JsonValue for true: the ofTrue factories and the flags' TRUE constants hold it, and
 * Union.validity and Flag.validate compare against it with !=, which goes through equals.
 */
private val JSON_TRUE = JsonValue.from(true)

/** The best-scoring reading of this JSON by [types], or an unknown value when none is valid. */
private fun <U : Transformation.Union> JsonValue.read(
    make: (Any?, JsonValue?) -> U,
    vararg types: TypeReference<*>,
) = readUnion(make, { it.validity() }, *types).takeIf { it.validity() > 0 } ?: make(null, this)
