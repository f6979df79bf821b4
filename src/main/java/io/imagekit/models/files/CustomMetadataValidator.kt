/*
 * Function object that validates a CustomMetadata by calling its validate method, returning
 * nothing.
 */
package io.imagekit.models.files

internal object CustomMetadataValidator :
    (UpdateFileRequest.UpdateFileDetails.CustomMetadata) -> Unit {

    override fun invoke(it: UpdateFileRequest.UpdateFileDetails.CustomMetadata) {
        it.validate()
    }
}
