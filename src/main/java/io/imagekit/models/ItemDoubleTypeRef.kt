package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Jackson reads Double from this class's generic superclass at runtime.
 */
class ItemDoubleTypeRef : TypeReference<Double>()
