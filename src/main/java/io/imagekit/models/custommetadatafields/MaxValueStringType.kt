/*
 * Jackson type token that keeps String available at runtime for deserializing the maximum.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class MaxValueStringType :
    TypeReference<String>()
