/*
 * Captures the type Boolean? for Jackson, which reads it from this subclass's generic supertype.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueBooleanTypeRef : TypeReference<Boolean?>()
