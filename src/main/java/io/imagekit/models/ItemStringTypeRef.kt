package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Captures String exactly like ValueStringTypeRef, though the two are different classes.
 */
class ItemStringTypeRef : TypeReference<String>()
