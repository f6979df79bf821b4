/*
 * Jackson type token that keeps Double available at runtime for deserializing the maximum.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class MaxValueNumberType :
    TypeReference<Double>()
