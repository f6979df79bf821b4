/*
 * Visitor over vocabulary variants that accepts string, number and boolean values and performs no
 * checks on them.
 */
package io.imagekit.models

internal class VocabularyValidateVisitor :
    ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
