/*
 * Captures OriginResponse.S3Compatible as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginResponseS3CompatibleTypeReference : TypeReference<OriginResponse.S3Compatible>()
