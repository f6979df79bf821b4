/*
 * Jackson type token that keeps Double available at runtime for deserializing item values.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueItemNumberType :
    TypeReference<Double>()
