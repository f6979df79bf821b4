package io.imagekit.models.files.metadata

/** The URL of a file to read the metadata of (the file's URL, with or without transformations). */
class MetadataGetFromUrlParams private constructor(private val url: String) {
    fun url(): String = url

    class Builder internal constructor() {
        private var url: String? = null

        fun url(url: String) = apply { this.url = url }
        /**
         * Throws IllegalStateException when url was never set. The string itself is not checked.
         */
        fun build() = MetadataGetFromUrlParams(checkNotNull(url) { "`url` is required" })
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
