/*
 * Carries a copy request: required source and destination paths and an optional flag for including
 * file versions. The Builder collects them, and build() enforces the two paths.
 */
package io.imagekit.models.files

import java.util.Optional

/** Sent as the JSON body: its fields are named as the API names them. */
class FileCopyParams private constructor(
    private val sourceFilePath: String,
    private val destinationPath: String,
    private val includeFileVersions: Boolean?,
) {
    fun sourceFilePath(): String = sourceFilePath
    fun destinationPath(): String = destinationPath
    fun includeFileVersions(): Optional<Boolean> = Optional.ofNullable(includeFileVersions)

    class Builder internal constructor() {
        private var sourceFilePath: String? = null
        private var destinationPath: String? = null
        private var includeFileVersions: Boolean? = null

        fun sourceFilePath(sourceFilePath: String) = apply { this.sourceFilePath = sourceFilePath }
        fun destinationPath(destinationPath: String) =
            apply { this.destinationPath = destinationPath }
        fun includeFileVersions(includeFileVersions: Boolean) =
            apply { this.includeFileVersions = includeFileVersions }

        // checkNotNull throws IllegalStateException with the quoted message if either path was
        // never set. includeFileVersions stays null when unset, so its getter returns empty.
        fun build() = FileCopyParams(
            checkNotNull(sourceFilePath) { "`sourceFilePath` is required" },
            checkNotNull(destinationPath) { "`destinationPath` is required" },
            includeFileVersions,
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
