package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * The Boolean target is held in the superclass signature, which erasure would otherwise drop.
 */
class ValueBooleanTypeRef : TypeReference<Boolean>()
