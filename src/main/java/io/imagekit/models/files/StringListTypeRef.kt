/*
 * Gives Jackson the full generic type List<String> for deserialization.
 */
package io.imagekit.models.files

import com.fasterxml.jackson.core.type.TypeReference

class StringListTypeRef : TypeReference<List<String>>()
