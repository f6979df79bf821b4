/*
 * Captures the type Boolean at runtime so Jackson can read an item as it.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnUnknownSetMetadataValueItemDeserializerBooleanTypeRef : TypeReference<Boolean>()
