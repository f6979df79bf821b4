package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel

/** The metadata embedded in the file (EXIF, IPTC, XMP): all in [_additionalProperties]. */
class EmbeddedMetadata @JsonCreator private constructor() : JsonModel() {
    /**
     * Nothing to check, since no field is named.
     */
    fun validate() {}
}
