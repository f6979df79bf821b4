/*
 * Jackson type token that keeps String available at runtime for deserializing item values.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueItemStringType :
    TypeReference<String>()
