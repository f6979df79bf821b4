/*
 * Anonymous Jackson TypeReference subclass that keeps the type Double available at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

internal class YCenterDeserializerDoubleTypeReference : TypeReference<Double>()
