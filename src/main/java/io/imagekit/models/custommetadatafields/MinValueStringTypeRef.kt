/*
 * Carries the type String? to Jackson via this TypeReference subclass's type argument.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class MinValueStringTypeRef : TypeReference<String?>()
