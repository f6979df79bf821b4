/*
 * Gives Jackson the full generic type UpdateFileRequest.UpdateFileDetails for deserialization.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.core.type.TypeReference

class UpdateFileDetailsTypeRef : TypeReference<UpdateFileRequest.UpdateFileDetails>()
