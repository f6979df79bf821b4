/*
 * Jackson TypeReference subclass that keeps the SelectMetadata type available at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

internal class SelectMetadataTypeRef :
    TypeReference<ExtensionItem.AiTasks.Task.SelectMetadata>()
