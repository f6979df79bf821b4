/*
 * Keeps the generic type JsonValue available to Jackson at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.core.JsonValue

class TrimDeserializerJsonValueTypeRef : TypeReference<JsonValue>()
