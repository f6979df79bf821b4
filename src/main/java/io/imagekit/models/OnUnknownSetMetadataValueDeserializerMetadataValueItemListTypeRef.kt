/*
 * Keeps the full List of MetadataValueItem type for Jackson, which erasure would otherwise drop.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnUnknownSetMetadataValueDeserializerMetadataValueItemListTypeRef :
    TypeReference<List<ExtensionConfig.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>>()
