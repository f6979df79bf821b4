/*
 * Runs validate on each vocabulary entry of a SelectMetadata list in list order, and does nothing
 * for an empty list.
 */
package io.imagekit.models

private object AiTasksTaskSelectMetadataValidateForEach :
    Function1<List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>, Unit> {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.SelectMetadata.Vocabulary>) {
        for (it in it) {
            it.validate()
        }
    }
}
