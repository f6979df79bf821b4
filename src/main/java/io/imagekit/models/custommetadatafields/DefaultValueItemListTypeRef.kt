/*
 * Captures the whole List<DefaultValueItem> type, element type included, which erasure would
 * otherwise hide from Jackson.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue

class DefaultValueItemListTypeRef :
    TypeReference<List<DefaultValue.DefaultValueItem>>()
