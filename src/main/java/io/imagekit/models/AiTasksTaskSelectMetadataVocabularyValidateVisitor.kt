/*
 * A vocabulary visitor whose string, number and bool cases all do nothing, so every visit yields
 * Unit.
 */
package io.imagekit.models

private class AiTasksTaskSelectMetadataVocabularyValidateVisitor :
    ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitNumber(number: Double) {}

    override fun visitBool(bool: Boolean) {}
}
