/*
 * Jackson type token for Double; subclassing keeps the type at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnYesSetMetadataValueDeserializerDoubleTypeRef : TypeReference<Double>()
