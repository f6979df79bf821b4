/*
 * Jackson type token for String; subclassing keeps the type at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnYesSetMetadataValueDeserializerStringTypeRef : TypeReference<String>()
