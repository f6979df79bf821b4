package io.imagekit.models.assets

/**
 * Only options set on the builder appear in query; unset options are left out rather than sent as
 * null.
 */
class AssetListParams private constructor(private val query: Map<String, Any?>) {
    fun query(): Map<String, Any?> = query

    class Builder internal constructor() {
        /**
         * Keeps parameters in the order they were first set; setting one twice keeps the last
         * value.
         */
        private val query = LinkedHashMap<String, Any?>()

        /** file, file-version, folder or all. */
        fun type(type: String) = apply { query["type"] = type }

        /** ASC_ or DESC_ with NAME, CREATED, UPDATED, HEIGHT, WIDTH, SIZE or RELEVANCE. */
        fun sort(sort: String) = apply { query["sort"] = sort }

        /** The folder whose assets are listed, e.g. `/products/shoes`. */
        fun path(path: String) = apply { query["path"] = path }

        /** A query such as `name = "red.jpg"` or `size > 1024 AND tags IN ["red"]`. */
        fun searchQuery(searchQuery: String) = apply { query["searchQuery"] = searchQuery }

        /** all, image or non-image. */
        fun fileType(fileType: String) = apply { query["fileType"] = fileType }

        fun limit(limit: Long) = apply { query["limit"] = limit }

        fun skip(skip: Long) = apply { query["skip"] = skip }

        /**
         * toMap copies the map, so changes to the builder after build do not reach params already
         * built.
         */
        fun build() = AssetListParams(query.toMap())
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun none() = builder().build()
    }
}
