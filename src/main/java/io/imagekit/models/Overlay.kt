/*
 * Models an overlay layer as a union over five concrete kinds that all extend BaseOverlay, so each
 * carries layer mode, position and timing. Callers build a kind through its Builder and then wrap
 * it with one of the ofX factories, while JSON input goes through fromJson, which picks the kind
 * from the type field and keeps the raw JSON beside it. Source gathers the path, encoding and
 * transformation list that image, video and subtitle layers have in common, and leaves each
 * subclass to say how one transformation is checked. validate walks down from the union into the
 * chosen kind, then its base fields, its encoding and every transformation.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.core.StringEnum
import io.imagekit.core.toImmutable
import io.imagekit.errors.ImageKitInvalidDataException
import java.util.Optional

/** A layer drawn over the asset: text, an image, a video, subtitles or a block of solid colour. */
class Overlay private constructor(value: BaseOverlay?, json: JsonValue?) : JsonUnion(value, json) {
    /** The layer mode, position and timing that every kind has. */
    fun base(): Optional<BaseOverlay> = Optional.ofNullable(value as BaseOverlay?)

    /**
     * Throws ImageKitInvalidDataException, with the raw JSON in the message, when no kind is held,
     * as with JSON whose type fromJson did not match; otherwise it delegates to the held kind's
     * own validate.
     */
    override fun validate() = apply {
        (value as BaseOverlay? ?: throw ImageKitInvalidDataException("Unknown overlay: $json"))
            .validate()
    }

    /** How the text or path is put in the URL: as it is, base64-encoded, or chosen by content. */
    class Encoding @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "auto", "plain", "base64") {
        /**
         * These are named constants for the three listed values. The constructor is public, so
         * other strings can still be wrapped, and Jackson uses it to build an Encoding straight
         * from a JSON string.
         */
        companion object {
            @JvmField val AUTO = Encoding("auto")
            @JvmField val PLAIN = Encoding("plain")
            @JvmField val BASE64 = Encoding("base64")
        }
    }

    /**
     * A text layer: text is required, while encoding and transformation may be absent.
     */
    class Text @JsonCreator private constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        private val text: String,
        private val encoding: Encoding?,
        private val transformation: List<TextOverlayTransformation>?,
    ) : BaseOverlay(layerMode, position, timing) {
        /**
         * This is the same string that fromJson switches on to pick Text.
         */
        private val type = "text"
        fun text() = text
        fun encoding(): Optional<Encoding> = Optional.ofNullable(encoding)
        fun transformation(): Optional<List<TextOverlayTransformation>> =
            Optional.ofNullable(transformation)

        /**
         * Checks the base fields first, then the encoding if set, then each transformation in list
         * order; absent fields are skipped.
         */
        override fun validate() = apply {
            super.validate()
            encoding?.validate()
            transformation?.forEach { it.validate() }
        }

        /**
         * Reached only through Text.builder(). Every field starts null, and each setter replaces
         * the previous value.
         */
        class Builder internal constructor() : BaseOverlay.Builder<Builder>() {
            private var text: String? = null
            private var encoding: Encoding? = null
            private var transformation: List<TextOverlayTransformation>? = null
            fun text(text: String) = apply { this.text = text }
            fun encoding(encoding: Encoding) = apply { this.encoding = encoding }
            fun transformation(transformation: List<TextOverlayTransformation>) =
                apply { this.transformation = transformation }
            /**
             * Throws IllegalStateException with "text is required" if text() was never called. The
             * transformation list goes through toImmutable, and layer mode, position and timing
             * come from the inherited builder.
             */
            fun build() = Text(layerMode, position, timing,
                checkNotNull(text) { "text is required" }, encoding, transformation?.toImmutable())
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    /** An image, video or subtitle file layer, at the path [input]. */
    abstract class Source<S : Any> internal constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        private val input: String,
        private val encoding: Encoding?,
        private val transformation: List<S>?,
    ) : BaseOverlay(layerMode, position, timing) {
        fun input() = input
        fun encoding(): Optional<Encoding> = Optional.ofNullable(encoding)
        fun transformation(): Optional<List<S>> = Optional.ofNullable(transformation)

        /**
         * Runs the base checks, then the encoding, then hands each transformation to check, so the
         * subclass decides how an element of type S is validated.
         */
        override fun validate() = apply {
            super.validate()
            encoding?.validate()
            transformation?.forEach(::check)
        }

        /**
         * Image and Video call Transformation.validate here, and Subtitle calls
         * TextOverlayTransformation.validate.
         */
        internal abstract fun check(transformation: S)

        /**
         * The cast to B lets setters return the concrete builder, so a chain such as
         * Image.builder().input(path).encoding(Encoding.PLAIN) still reaches Image.Builder.build.
         * Each subclass must pass itself as B for the cast to hold.
         */
        @Suppress("UNCHECKED_CAST")
        abstract class Builder<S : Any, B : Builder<S, B>> internal constructor() :
            BaseOverlay.Builder<B>() {
            // These are internal rather than private so that the subclass build methods can read
            // them.
            internal var input: String? = null
            internal var encoding: Encoding? = null
            internal var transformation: List<S>? = null
            fun input(input: String) = apply { this.input = input } as B
            fun encoding(encoding: Encoding) = apply { this.encoding = encoding } as B
            fun transformation(transformation: List<S>) =
                apply { this.transformation = transformation } as B
            // Each subclass build calls this, so building a Source layer without input throws
            // IllegalStateException.
            internal fun input() = checkNotNull(input) { "input is required" }
        }
    }

    /**
     * An image layer whose transformations are general Transformation entries.
     */
    class Image @JsonCreator private constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        input: String, encoding: Encoding?, transformation: List<Transformation>?,
    ) : Source<Transformation>(layerMode, position, timing, input, encoding, transformation) {
        private val type = "image"
        override fun check(transformation: Transformation) { transformation.validate() }

        class Builder internal constructor() : Source.Builder<Transformation, Builder>() {
            fun build() = Image(layerMode, position, timing, input(), encoding,
                transformation?.toImmutable())
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    /**
     * Same shape as Image; only the type string differs.
     */
    class Video @JsonCreator private constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        input: String, encoding: Encoding?, transformation: List<Transformation>?,
    ) : Source<Transformation>(layerMode, position, timing, input, encoding, transformation) {
        private val type = "video"
        override fun check(transformation: Transformation) { transformation.validate() }

        class Builder internal constructor() : Source.Builder<Transformation, Builder>() {
            fun build() = Video(layerMode, position, timing, input(), encoding,
                transformation?.toImmutable())
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    /**
     * A subtitle layer; like Text, its transformations use TextOverlayTransformation rather than
     * Transformation.
     */
    class Subtitle @JsonCreator private constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        input: String, encoding: Encoding?, transformation: List<TextOverlayTransformation>?,
    ) : Source<TextOverlayTransformation>(
        layerMode, position, timing, input, encoding, transformation,
    ) {
        private val type = "subtitle"
        override fun check(transformation: TextOverlayTransformation) { transformation.validate() }

        class Builder internal constructor() :
            Source.Builder<TextOverlayTransformation, Builder>() {
            fun build() = Subtitle(layerMode, position, timing, input(), encoding,
                transformation?.toImmutable())
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    /**
     * A solid colour block: it has no encoding, and color is required.
     */
    class SolidColor @JsonCreator private constructor(
        layerMode: LayerMode?, position: OverlayPosition?, timing: OverlayTiming?,
        private val color: String,
        private val transformation: List<Transformation>?,
    ) : BaseOverlay(layerMode, position, timing) {
        private val type = "solidColor"
        fun color() = color
        fun transformation(): Optional<List<Transformation>> = Optional.ofNullable(transformation)

        override fun validate() = apply {
            super.validate()
            transformation?.forEach { it.validate() }
        }

        class Builder internal constructor() : BaseOverlay.Builder<Builder>() {
            private var color: String? = null
            private var transformation: List<Transformation>? = null
            fun color(color: String) = apply { this.color = color }
            fun transformation(transformation: List<Transformation>) =
                apply { this.transformation = transformation }
            /**
             * Throws IllegalStateException with "color is required" when color was not set.
             */
            fun build() = SolidColor(layerMode, position, timing,
                checkNotNull(color) { "color is required" }, transformation?.toImmutable())
        }

        companion object { @JvmStatic fun builder() = Builder() }
    }

    /**
     * The ofX factories pass no JSON, so a union built in code carries only the kind. fromJson
     * compares the type field exactly and case-sensitively, so {"type":"image",...} is converted
     * to Image. By contrast, "Image" or a missing type leaves the value null with the raw JSON
     * kept, and validate then throws.
     */
    companion object {
        @JvmStatic fun ofText(text: Text) = Overlay(text, null)
        @JvmStatic fun ofImage(image: Image) = Overlay(image, null)
        @JvmStatic fun ofVideo(video: Video) = Overlay(video, null)
        @JvmStatic fun ofSubtitle(subtitle: Subtitle) = Overlay(subtitle, null)
        @JvmStatic fun ofSolidColor(solidColor: SolidColor) = Overlay(solidColor, null)

        /** Reads the kind that the JSON's `type` names; any other JSON is kept as unknown. */
        @JvmStatic @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = Overlay(when (json._node().path("type").asText()) {
            "text" -> json.convert(jacksonTypeRef<Text>())
            "image" -> json.convert(jacksonTypeRef<Image>())
            "video" -> json.convert(jacksonTypeRef<Video>())
            "subtitle" -> json.convert(jacksonTypeRef<Subtitle>())
            "solidColor" -> json.convert(jacksonTypeRef<SolidColor>())
            else -> null
        }, json)
    }
}
