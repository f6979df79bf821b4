/*
 * A vocabulary visitor that scores a value as 1 when it holds a string, a number or a bool.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

private class AiTasksTaskSelectMetadataVocabularyValidityVisitor :
    ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * Any other JSON, including null, scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
