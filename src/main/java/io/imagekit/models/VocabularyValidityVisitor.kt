/*
 * Scores a vocabulary value: each known variant, whether string, number or boolean, counts as 1.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue

internal class VocabularyValidityVisitor :
    ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitNumber(number: Double) = 1

    override fun visitBool(bool: Boolean) = 1

    /**
     * Anything that is not a string, number or boolean, such as an unrecognised JSON value, scores
     * 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
