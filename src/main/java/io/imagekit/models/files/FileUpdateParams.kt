/*
 * Pairs an optional file id with a required UpdateFileRequest body. The Builder accepts the body
 * directly or as either of two variants, which it wraps through UpdateFileRequest's factories.
 */
package io.imagekit.models.files

import java.util.Optional

class FileUpdateParams private constructor(
    private val fileId: String?,
    private val body: UpdateFileRequest,
) {
    fun fileId(): Optional<String> = Optional.ofNullable(fileId)
    fun body(): UpdateFileRequest = body

    fun toBuilder() = Builder().also { it.fileId = fileId; it.body = body }

    class Builder internal constructor() {
        internal var fileId: String? = null
        internal var body: UpdateFileRequest? = null

        fun fileId(fileId: String) = apply { this.fileId = fileId }
        fun body(body: UpdateFileRequest) = apply { this.body = body }
        /**
         * Every body overload writes the same field, so the last body call wins.
         */
        fun body(details: UpdateFileRequest.UpdateFileDetails) =
            body(UpdateFileRequest.ofDetails(details))
        fun body(status: UpdateFileRequest.ChangePublicationStatus) =
            body(UpdateFileRequest.ofChangePublicationStatus(status))

        /**
         * Only the body is enforced; a missing fileId stays null.
         */
        fun build() = FileUpdateParams(fileId, checkNotNull(body) { "`body` is required" })
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
