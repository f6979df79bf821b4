/*
 * Maps a RemoveAiTags to its validity score by calling its validity method.
 */
package io.imagekit.models.files

internal object RemoveAiTagsValidityMapper :
    (UpdateFileRequest.UpdateFileDetails.RemoveAiTags) -> Int {

    override fun invoke(it: UpdateFileRequest.UpdateFileDetails.RemoveAiTags) = it.validity()
}
