/*
 * Jackson type token that keeps the list's element type, metadata value items, at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class OnYesSetMetadataValueDeserializerMetadataValueItemListTypeRef :
    TypeReference<
        List<ExtensionConfig.AiTasks.Task.YesNo.OnYes.SetMetadata.Value.MetadataValueItem>
    >()
