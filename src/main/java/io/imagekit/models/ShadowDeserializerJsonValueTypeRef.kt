/*
 * Jackson TypeReference subclass that keeps JsonValue as the runtime deserialization target.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

import io.imagekit.core.JsonValue

class ShadowDeserializerJsonValueTypeRef : TypeReference<JsonValue>()
