package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * This is a concrete subclass, so Jackson can read Double from its generic superclass.
 */
class ValueDoubleTypeRef : TypeReference<Double>()
