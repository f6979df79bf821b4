/*
 * Jackson type token for SelectTags, which captures the type through the subclass's generic
 * supertype.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class AiTasksTaskDeserializeSelectTagsRef :
    TypeReference<ExtensionConfig.AiTasks.Task.SelectTags>()
