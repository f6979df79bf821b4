/*
 * Captures OriginResponse.S3 as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginResponseS3TypeReference : TypeReference<OriginResponse.S3>()
