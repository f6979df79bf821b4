/*
 * Scores an UpdateFileRequest for validity by delegating to the validity method of whichever
 * variant is present. The details and publication-status bodies each supply their own score, and
 * unknown JSON scores 0.
 */
package io.imagekit.models.files

import io.imagekit.core.JsonValue

internal class UpdateFileRequestValidityVisitor : UpdateFileRequest.Visitor<Int> {

    override fun visitDetails(details: UpdateFileRequest.UpdateFileDetails) = details.validity()

    override fun visitChangePublicationStatus(
        changePublicationStatus: UpdateFileRequest.ChangePublicationStatus
    ) = changePublicationStatus.validity()

    override fun unknown(json: JsonValue?) = 0
}
