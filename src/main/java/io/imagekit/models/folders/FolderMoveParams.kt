/*
 * Collects the source folder and destination paths for a folder move. Each setter overwrites the
 * previous value, and build passes both unchecked, each null when never set.
 */
package io.imagekit.models.folders

class FolderMoveParams private constructor(
    private val sourceFolderPath: String?,
    private val destinationPath: String?,
) {
    class Builder internal constructor() {
        private var sourceFolderPath: String? = null
        private var destinationPath: String? = null

        fun sourceFolderPath(value: String) = apply { sourceFolderPath = value }

        fun destinationPath(value: String) = apply { destinationPath = value }

        fun build() = FolderMoveParams(sourceFolderPath, destinationPath)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
