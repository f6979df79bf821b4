/*
 * Maps a vocabulary value to the Int that its validity() returns, packaged as a reusable function
 * object.
 */
package io.imagekit.models

internal object VocabularyBestMatchesValidity :
    (ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary) -> Int {

    override fun invoke(it: ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary): Int {
        return it.validity()
    }
}
