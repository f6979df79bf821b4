/*
 * Collects the path of a folder to delete. build does not require it, so an unset path stays null.
 */
package io.imagekit.models.folders

class FolderDeleteParams private constructor(
    private val folderPath: String?,
) {
    class Builder internal constructor() {
        private var folderPath: String? = null

        fun folderPath(folderPath: String) = apply { this.folderPath = folderPath }

        fun build() = FolderDeleteParams(folderPath)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
