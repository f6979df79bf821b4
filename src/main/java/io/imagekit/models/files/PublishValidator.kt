/*
 * Function object that validates a Publish value by calling its validate method.
 */
package io.imagekit.models.files

internal object PublishValidator : (UpdateFileRequest.ChangePublicationStatus.Publish) -> Unit {

    override fun invoke(it: UpdateFileRequest.ChangePublicationStatus.Publish) {
        it.validate()
    }
}
