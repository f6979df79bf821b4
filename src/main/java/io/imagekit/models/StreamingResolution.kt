/*
 * Names the streaming resolutions a transformation may list, as a string enum of seven values from
 * "240" to "2160". Jackson reads one from a plain JSON string through the delegating constructor,
 * and the companion holds one constant per value.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.StringEnum

class StreamingResolution @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
    value: String
) : StringEnum(value, "240", "360", "480", "720", "1080", "1440", "2160") {
    companion object {
        @JvmField val _240 = StreamingResolution("240")
        @JvmField val _360 = StreamingResolution("360")
        @JvmField val _480 = StreamingResolution("480")
        @JvmField val _720 = StreamingResolution("720")
        @JvmField val _1080 = StreamingResolution("1080")
        @JvmField val _1440 = StreamingResolution("1440")
        @JvmField val _2160 = StreamingResolution("2160")
    }
}
