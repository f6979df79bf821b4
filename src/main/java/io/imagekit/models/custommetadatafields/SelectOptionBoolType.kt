/*
 * Jackson type token that keeps Boolean available at runtime for deserializing select options.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class SelectOptionBoolType :
    TypeReference<Boolean>()
