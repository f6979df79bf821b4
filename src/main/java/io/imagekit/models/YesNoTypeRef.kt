package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Captures the yes/no task type at runtime so Jackson can pick the matching variant during
 * deserialization.
 */
internal class YesNoTypeRef : TypeReference<ExtensionItem.AiTasks.Task.YesNo>()
