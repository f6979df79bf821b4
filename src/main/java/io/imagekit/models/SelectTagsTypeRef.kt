/*
 * TypeReference subclass capturing SelectTags so Jackson can resolve the full type at runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

internal class SelectTagsTypeRef : TypeReference<ExtensionItem.AiTasks.Task.SelectTags>()
