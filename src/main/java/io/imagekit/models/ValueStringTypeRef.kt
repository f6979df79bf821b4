package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclassing TypeReference keeps the type argument at runtime for Jackson to read.
 */
class ValueStringTypeRef : TypeReference<String>()
