/*
 * Captures OriginResponse.CloudinaryBackup as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginResponseCloudinaryBackupTypeReference : TypeReference<OriginResponse.CloudinaryBackup>()
