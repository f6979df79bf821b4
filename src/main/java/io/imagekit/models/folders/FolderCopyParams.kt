/*
 * Collects the source folder path, destination path and versions flag for a folder copy. Each
 * setter overwrites the previous value.
 */
package io.imagekit.models.folders

class FolderCopyParams private constructor(
    private val sourceFolderPath: String?,
    private val destinationPath: String?,
    private val includeVersions: Boolean?,
) {
    class Builder internal constructor() {
        private var sourceFolderPath: String? = null
        private var destinationPath: String? = null
        private var includeVersions: Boolean? = null

        fun sourceFolderPath(value: String) = apply { sourceFolderPath = value }

        fun destinationPath(value: String) = apply { destinationPath = value }

        fun includeVersions(value: Boolean) = apply { includeVersions = value }

        /**
         * build passes all three values as they stand and checks none, so any field never set
         * reaches the constructor as null.
         */
        fun build() = FolderCopyParams(sourceFolderPath, destinationPath, includeVersions)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
