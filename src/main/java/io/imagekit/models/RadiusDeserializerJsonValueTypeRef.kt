/*
 * Subclassing TypeReference lets Jackson see JsonValue as the target despite erasure.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

import io.imagekit.core.JsonValue

class RadiusDeserializerJsonValueTypeRef : TypeReference<JsonValue>()
