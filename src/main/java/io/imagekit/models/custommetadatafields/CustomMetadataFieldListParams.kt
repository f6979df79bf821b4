/*
 * Holds the optional includeDeleted flag and exposes it as a query map. The key is always present,
 * and its value is null when the flag was never set.
 */
package io.imagekit.models.custommetadatafields

class CustomMetadataFieldListParams private constructor(private val includeDeleted: Boolean?) {
    fun query(): Map<String, Any?> = mapOf("includeDeleted" to includeDeleted)

    class Builder internal constructor() {
        private var includeDeleted: Boolean? = null

        fun includeDeleted(includeDeleted: Boolean) = apply { this.includeDeleted = includeDeleted }

        fun build() = CustomMetadataFieldListParams(includeDeleted)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun none() = builder().build()
    }
}
