/*
 * Captures OriginRequest.Gcs as a generic type for Jackson deserialization.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.core.type.TypeReference

class OriginRequestGcsTypeReference : TypeReference<OriginRequest.Gcs>()
