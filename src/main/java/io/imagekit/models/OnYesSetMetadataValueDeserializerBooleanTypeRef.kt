/*
 * Jackson type token for Boolean; subclassing keeps the type at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnYesSetMetadataValueDeserializerBooleanTypeRef : TypeReference<Boolean>()
