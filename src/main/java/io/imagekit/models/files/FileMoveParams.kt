/*
 * Carries a move request whose source and destination paths are both required. There is no
 * toBuilder, so changing a request means starting a new Builder.
 */
package io.imagekit.models.files

/** Sent as the JSON body: its fields are named as the API names them. */
class FileMoveParams private constructor(
    private val sourceFilePath: String,
    private val destinationPath: String,
) {
    fun sourceFilePath(): String = sourceFilePath
    fun destinationPath(): String = destinationPath

    class Builder internal constructor() {
        private var sourceFilePath: String? = null
        private var destinationPath: String? = null

        fun sourceFilePath(sourceFilePath: String) = apply { this.sourceFilePath = sourceFilePath }
        fun destinationPath(destinationPath: String) =
            apply { this.destinationPath = destinationPath }

        /**
         * Arguments are evaluated in order, so when both paths are missing the
         * IllegalStateException names sourceFilePath.
         */
        fun build() = FileMoveParams(
            checkNotNull(sourceFilePath) { "`sourceFilePath` is required" },
            checkNotNull(destinationPath) { "`destinationPath` is required" },
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
