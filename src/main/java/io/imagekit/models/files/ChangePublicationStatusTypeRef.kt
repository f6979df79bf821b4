/*
 * Gives Jackson the full generic type UpdateFileRequest.ChangePublicationStatus for
 * deserialization.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.core.type.TypeReference

class ChangePublicationStatusTypeRef : TypeReference<UpdateFileRequest.ChangePublicationStatus>()
