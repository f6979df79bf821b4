/*
 * Gives Jackson the nullable Boolean type through this TypeReference subclass's generic parameter.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueItemBooleanTypeRef : TypeReference<Boolean?>()
