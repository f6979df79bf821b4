/*
 * Binds the usage analytics response as nested Jackson models. Seven breakdowns, browser through
 * urlEndpoints, each hold two lists: byBandwidth and byRequests. Five further top-level properties
 * are plain lists of entries. Every property is nullable with a null default, so a key absent from
 * the JSON yields an empty Optional from its accessor rather than a deserialization failure. Entry
 * classes declare no properties of their own, and no validate method is defined anywhere in this
 * class tree.
 */
package io.imagekit.models.accounts.usageanalytics

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

/** Usage by group; each entry keeps its own fields in _additionalProperties(). */
class UsageAnalyticsResponse @JsonCreator private constructor(
    @JsonProperty("browser") private val browser: Browser? = null,
    @JsonProperty("country") private val country: Country? = null,
    @JsonProperty("device") private val device: Device? = null,
    @JsonProperty("format") private val format: Format? = null,
    @JsonProperty("topImageTransforms") private val topImageTransforms: TopImageTransforms? = null,
    @JsonProperty("topVideos") private val topVideos: TopVideos? = null,
    @JsonProperty("urlEndpoints") private val urlEndpoints: UrlEndpoints? = null,
    @JsonProperty("errorReasons") private val errorReasons: List<ErrorReason>? = null,
    @JsonProperty("extensions") private val extensions: List<Extension>? = null,
    @JsonProperty("statusCodes") private val statusCodes: List<StatusCode>? = null,
    @JsonProperty("top404Assets") private val top404Assets: List<Top404Asset>? = null,
    @JsonProperty("videoProcessing") private val videoProcessing: List<VideoProcessing>? = null,
) : JsonModel() {
    /**
     * Each accessor wraps its field in Optional.ofNullable. The Optional is empty when the key was
     * absent, or when Jackson bound it to null.
     */
    fun browser(): Optional<Browser> = Optional.ofNullable(browser)
    fun country(): Optional<Country> = Optional.ofNullable(country)
    fun device(): Optional<Device> = Optional.ofNullable(device)
    fun format(): Optional<Format> = Optional.ofNullable(format)
    fun topImageTransforms(): Optional<TopImageTransforms> = Optional.ofNullable(topImageTransforms)
    fun topVideos(): Optional<TopVideos> = Optional.ofNullable(topVideos)
    fun urlEndpoints(): Optional<UrlEndpoints> = Optional.ofNullable(urlEndpoints)
    /**
     * Lists are returned exactly as deserialized. An empty Optional means the key was missing,
     * while a present empty list means the API sent [].
     */
    fun errorReasons(): Optional<List<ErrorReason>> = Optional.ofNullable(errorReasons)
    fun extensions(): Optional<List<Extension>> = Optional.ofNullable(extensions)
    fun statusCodes(): Optional<List<StatusCode>> = Optional.ofNullable(statusCodes)
    fun top404Assets(): Optional<List<Top404Asset>> = Optional.ofNullable(top404Assets)
    fun videoProcessing(): Optional<List<VideoProcessing>> = Optional.ofNullable(videoProcessing)

    /**
     * ByBandwidth and ByRequest are nested per breakdown, so Browser.ByBandwidth and
     * Country.ByBandwidth are different classes. A list typed for one breakdown cannot hold
     * entries from another.
     */
    class Browser @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        // The private no-argument constructor marked @JsonCreator is the only way Jackson builds
        // an entry, since the entry declares no properties.
        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * Country repeats Browser's two-list shape as its own type. Changing the fields of one
     * breakdown leaves the others untouched.
     */
    class Country @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * Device follows the same byBandwidth/byRequests pattern. Either list can be absent on its
     * own, so check both Optionals separately.
     */
    class Device @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * Format has the same two-list shape, and its entry types are again nested here, apart from
     * the other breakdowns.
     */
    class Format @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * TopImageTransforms has the same shape, with its entries bound under the JSON key
     * "topImageTransforms".
     */
    class TopImageTransforms @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * TopVideos has the same shape. Its lists come back in the order the JSON array gives them,
     * with no sorting here.
     */
    class TopVideos @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * UrlEndpoints has the same shape and is nested in this class, so it is a separate type from
     * the urlendpoints package models.
     */
    class UrlEndpoints @JsonCreator private constructor(
        @JsonProperty("byBandwidth") private val byBandwidth: List<ByBandwidth>? = null,
        @JsonProperty("byRequests") private val byRequests: List<ByRequest>? = null,
    ) : JsonModel() {
        fun byBandwidth(): Optional<List<ByBandwidth>> = Optional.ofNullable(byBandwidth)
        fun byRequests(): Optional<List<ByRequest>> = Optional.ofNullable(byRequests)

        class ByBandwidth @JsonCreator private constructor() : JsonModel()
        class ByRequest @JsonCreator private constructor() : JsonModel()
    }

    /**
     * These five entry types sit directly in top-level lists, with no byBandwidth/byRequests
     * split.
     */
    class ErrorReason @JsonCreator private constructor() : JsonModel()
    class Extension @JsonCreator private constructor() : JsonModel()
    class StatusCode @JsonCreator private constructor() : JsonModel()
    class Top404Asset @JsonCreator private constructor() : JsonModel()
    class VideoProcessing @JsonCreator private constructor() : JsonModel()
}
