/*
 * Jackson type token for YesNo, which captures the type through the subclass's generic supertype.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class AiTasksTaskDeserializeYesNoRef :
    TypeReference<ExtensionConfig.AiTasks.Task.YesNo>()
