/*
 * Visitor that validates whichever UpdateFileRequest variant is present by calling validate on
 * either the details body or the publication-status body.
 */
package io.imagekit.models.files

internal class UpdateFileRequestValidator : UpdateFileRequest.Visitor<Unit> {

    override fun visitDetails(details: UpdateFileRequest.UpdateFileDetails) {
        details.validate()
    }

    override fun visitChangePublicationStatus(
        changePublicationStatus: UpdateFileRequest.ChangePublicationStatus
    ) {
        changePublicationStatus.validate()
    }
}
