/*
 * Jackson type token that keeps Double available at runtime for deserializing values.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueNumberType : TypeReference<Double>()
