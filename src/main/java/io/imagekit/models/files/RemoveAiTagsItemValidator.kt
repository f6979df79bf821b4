/*
 * Function object that validates a RemoveAiTags value by calling its validate method.
 */
package io.imagekit.models.files

internal object RemoveAiTagsItemValidator :
    (UpdateFileRequest.UpdateFileDetails.RemoveAiTags) -> Unit {

    override fun invoke(it: UpdateFileRequest.UpdateFileDetails.RemoveAiTags) {
        it.validate()
    }
}
