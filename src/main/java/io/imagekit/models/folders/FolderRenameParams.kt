/*
 * Collects the inputs for a folder rename through a builder: callers chain setters on Builder,
 * then build() passes the three values to the private constructor of FolderRenameParams.
 */
package io.imagekit.models.folders

class FolderRenameParams private constructor(
    private val folderPath: String?,
    private val newFolderName: String?,
    private val purgeCache: Boolean?,
) {
    class Builder internal constructor() {
        private var folderPath: String? = null
        private var newFolderName: String? = null
        private var purgeCache: Boolean? = null

        fun folderPath(folderPath: String) = apply { this.folderPath = folderPath }

        fun newFolderName(newFolderName: String) = apply { this.newFolderName = newFolderName }

        fun purgeCache(purgeCache: Boolean) = apply { this.purgeCache = purgeCache }

        /**
         * No field is required here; any setter that was not called leaves null in the built
         * object.
         */
        fun build() = FolderRenameParams(folderPath, newFolderName, purgeCache)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
