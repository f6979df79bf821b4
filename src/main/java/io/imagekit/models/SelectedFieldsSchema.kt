package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel

/** The schema of each custom metadata field the response selected, by field name. */
class SelectedFieldsSchema @JsonCreator private constructor() : JsonModel() {
    /**
     * The class declares no properties, and validate checks nothing.
     */
    fun validate() {}
}
