/*
 * Captures OriginRequest.CloudinaryBackup as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginRequestCloudinaryBackupTypeReference : TypeReference<OriginRequest.CloudinaryBackup>()
