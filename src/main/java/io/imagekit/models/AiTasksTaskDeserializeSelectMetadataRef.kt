/*
 * Jackson type token for SelectMetadata, which captures the type through the subclass's generic
 * supertype.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class AiTasksTaskDeserializeSelectMetadataRef :
    TypeReference<ExtensionConfig.AiTasks.Task.SelectMetadata>()
