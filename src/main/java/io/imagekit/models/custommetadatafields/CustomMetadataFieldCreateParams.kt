/*
 * Gathers name, label and schema for a custom metadata field create call. The Schema type is the
 * one imported from CustomMetadataFieldUpdateParams, not CustomMetadataField.Schema, so create and
 * update share a schema model.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema

class CustomMetadataFieldCreateParams private constructor(
    private val name: String?,
    private val label: String?,
    private val schema: Schema?,
) {
    class Builder internal constructor() {
        private var name: String? = null
        private var label: String? = null
        private var schema: Schema? = null

        fun name(name: String) = apply { this.name = name }

        fun label(label: String) = apply { this.label = label }

        fun schema(schema: Schema) = apply { this.schema = schema }

        /**
         * Passes whatever was set into the params. Unset values stay null, and build checks none
         * of them.
         */
        fun build() = CustomMetadataFieldCreateParams(name, label, schema)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
