/*
 * Gives Jackson the JsonValue type to use when deserializing.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.core.type.TypeReference

import io.imagekit.core.JsonValue

class JsonValueTypeRef : TypeReference<JsonValue>()
