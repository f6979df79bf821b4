/*
 * Jackson type token that keeps String available at runtime for deserializing the minimum.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class MinValueStringType :
    TypeReference<String>()
