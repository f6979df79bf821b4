/*
 * Keeps the generic type String available to Jackson at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class UnsharpMaskDeserializerStringTypeRef : TypeReference<String>()
