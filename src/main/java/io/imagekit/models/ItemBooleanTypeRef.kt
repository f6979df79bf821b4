package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Boolean twin of ValueBooleanTypeRef; both resolve to the same Jackson type.
 */
class ItemBooleanTypeRef : TypeReference<Boolean>()
