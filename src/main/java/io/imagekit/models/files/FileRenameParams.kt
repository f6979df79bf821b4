/*
 * Carries a rename: the file's path and its new name are required, while purgeCache is optional.
 */
package io.imagekit.models.files

import java.util.Optional

/** Sent as the JSON body: its fields are named as the API names them. */
class FileRenameParams private constructor(
    private val filePath: String,
    private val newFileName: String,
    private val purgeCache: Boolean?,
) {
    fun filePath(): String = filePath
    fun newFileName(): String = newFileName
    fun purgeCache(): Optional<Boolean> = Optional.ofNullable(purgeCache)

    class Builder internal constructor() {
        private var filePath: String? = null
        private var newFileName: String? = null
        private var purgeCache: Boolean? = null

        fun filePath(filePath: String) = apply { this.filePath = filePath }
        fun newFileName(newFileName: String) = apply { this.newFileName = newFileName }
        fun purgeCache(purgeCache: Boolean) = apply { this.purgeCache = purgeCache }

        // Arguments are evaluated in order, so with both required values missing the error names
        // filePath. An unset purgeCache stays null, and purgeCache() then returns empty.
        fun build() = FileRenameParams(
            checkNotNull(filePath) { "`filePath` is required" },
            checkNotNull(newFileName) { "`newFileName` is required" },
            purgeCache,
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
