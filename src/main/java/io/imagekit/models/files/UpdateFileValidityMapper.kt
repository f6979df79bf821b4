/*
 * Maps an UpdateFileRequest to its validity score by calling its validity method.
 */
package io.imagekit.models.files

internal object UpdateFileValidityMapper : (UpdateFileRequest) -> Int {

    override fun invoke(it: UpdateFileRequest) = it.validity()
}
