/*
 * Collects a folder name and its parent's path for creating a folder. build takes both as they
 * stand, each null when never set.
 */
package io.imagekit.models.folders

class FolderCreateParams private constructor(
    private val folderName: String?,
    private val parentFolderPath: String?,
) {
    class Builder internal constructor() {
        private var folderName: String? = null
        private var parentFolderPath: String? = null

        fun folderName(folderName: String) = apply { this.folderName = folderName }

        fun parentFolderPath(value: String) = apply { parentFolderPath = value }

        fun build() = FolderCreateParams(folderName, parentFolderPath)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
