/*
 * Keeps the generic type Double available to Jackson at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class TransformationYDeserializerDoubleTypeRef : TypeReference<Double>()
