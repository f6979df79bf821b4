/*
 * Models the metadata the server derives from a file's content. Jackson binds it with every key
 * optional, and it is exposed through Optional accessors. The EXIF part nests one level further:
 * Exif groups six sections, and only Gps declares fields of its own. Validation runs downward,
 * from Metadata.validate to Exif.validate to one validator per present section, and each section's
 * own validate has nothing to check.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

/** What the server reads from a file's content: size, dimensions, format and EXIF data. */
class Metadata @JsonCreator private constructor(
    @JsonProperty("width") private val width: Long? = null,
    @JsonProperty("height") private val height: Long? = null,
    @JsonProperty("size") private val size: Long? = null,
    @JsonProperty("format") private val format: String? = null,
    @JsonProperty("hasTransparency") private val hasTransparency: Boolean? = null,
    @JsonProperty("exif") private val exif: Exif? = null,
) : JsonModel() {
    /**
     * Here width, height and size are whole numbers (Long); an absent key gives an empty Optional.
     */
    fun width(): Optional<Long> = Optional.ofNullable(width)
    fun height(): Optional<Long> = Optional.ofNullable(height)
    fun size(): Optional<Long> = Optional.ofNullable(size)
    fun format(): Optional<String> = Optional.ofNullable(format)
    fun hasTransparency(): Optional<Boolean> = Optional.ofNullable(hasTransparency)
    fun exif(): Optional<Exif> = Optional.ofNullable(exif)

    /**
     * This validate returns Unit rather than this, so it cannot be chained; a missing exif block
     * means no check runs.
     */
    fun validate() {
        exif?.let(ValidateExif)
    }

    /**
     * The key "exif" appears at two levels: once for this whole block inside Metadata, and once
     * for the ExifDetails section inside it.
     */
    class Exif @JsonCreator private constructor(
        @JsonProperty("exif") private val exif: ExifDetails? = null,
        @JsonProperty("gps") private val gps: Gps? = null,
        @JsonProperty("image") private val image: Image? = null,
        @JsonProperty("interoperability") private val interoperability: Interoperability? = null,
        @JsonProperty("makernote") private val makernote: Makernote? = null,
        @JsonProperty("thumbnail") private val thumbnail: Thumbnail? = null,
    ) : JsonModel() {
        fun exif(): Optional<ExifDetails> = Optional.ofNullable(exif)
        fun gps(): Optional<Gps> = Optional.ofNullable(gps)
        fun image(): Optional<Image> = Optional.ofNullable(image)
        fun interoperability(): Optional<Interoperability> = Optional.ofNullable(interoperability)
        fun makernote(): Optional<Makernote> = Optional.ofNullable(makernote)
        fun thumbnail(): Optional<Thumbnail> = Optional.ofNullable(thumbnail)

        /**
         * Hands each present section to its validator and returns this; absent sections are
         * skipped.
         */
        fun validate() = apply {
            exif?.let(ValidateExifDetails)
            gps?.let(ValidateGps)
            image?.let(ValidateImage)
            interoperability?.let(ValidateInteroperability)
            makernote?.let(ValidateMakernote)
            thumbnail?.let(ValidateThumbnail)
        }

        /** The EXIF sub-IFD tags (exposure, lens, dates), by their EXIF names. */
        class ExifDetails @JsonCreator private constructor() : JsonModel() {
            /**
             * No declared fields, so there is nothing to check; returns this.
             */
            fun validate() = apply {}
        }

        /**
         * GPS tags under their EXIF key names, each a JSON array: "GPSVersionID" as whole numbers,
         * the other three as decimals.
         */
        class Gps @JsonCreator private constructor(
            @JsonProperty("GPSLatitude") private val gpsLatitude: List<Double>? = null,
            @JsonProperty("GPSLongitude") private val gpsLongitude: List<Double>? = null,
            @JsonProperty("GPSTimeStamp") private val gpsTimeStamp: List<Double>? = null,
            @JsonProperty("GPSVersionID") private val gpsVersionId: List<Long>? = null,
        ) : JsonModel() {
            fun gpsLatitude(): Optional<List<Double>> = Optional.ofNullable(gpsLatitude)
            fun gpsLongitude(): Optional<List<Double>> = Optional.ofNullable(gpsLongitude)
            fun gpsTimeStamp(): Optional<List<Double>> = Optional.ofNullable(gpsTimeStamp)
            fun gpsVersionId(): Optional<List<Long>> = Optional.ofNullable(gpsVersionId)

            /**
             * Nothing is checked here, including the length of any list.
             */
            fun validate() = apply {}
        }

        /** The main IFD tags (camera make, model, orientation, resolution), by their EXIF names. */
        class Image @JsonCreator private constructor() : JsonModel() {
            fun validate() = apply {}
        }

        class Interoperability @JsonCreator private constructor() : JsonModel() {
            fun validate() = apply {}
        }

        class Makernote @JsonCreator private constructor() : JsonModel() {
            fun validate() = apply {}
        }

        class Thumbnail @JsonCreator private constructor() : JsonModel() {
            fun validate() = apply {}
        }
    }
}
