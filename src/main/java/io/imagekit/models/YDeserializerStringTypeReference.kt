/*
 * Anonymous Jackson TypeReference subclass that keeps the type String available at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

internal class YDeserializerStringTypeReference : TypeReference<String>()
