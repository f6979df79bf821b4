package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Keeps the List element type, which a plain List class token would lose to erasure.
 */
class ValueItemListTypeRef :
    TypeReference<List<ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value.MetadataValueItem>>()
