/*
 * Captures OriginRequest.S3Compatible as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginRequestS3CompatibleTypeReference : TypeReference<OriginRequest.S3Compatible>()
