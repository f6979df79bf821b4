/*
 * Jackson type token that keeps the full list-of-items type available despite generic erasure.
 */
package io.imagekit.models.custommetadatafields

import com.fasterxml.jackson.core.type.TypeReference

class DefaultValueItemListType :
    TypeReference<List<CustomMetadataField.Schema.DefaultValue.DefaultValueItem>>()
