/*
 * Passes an AiTasks value to its own validate() method and returns nothing.
 */
package io.imagekit.models.files

internal object ValidateAiTasks : (FileUpdateResponse.ExtensionStatus.AiTasks) -> Unit {

    override fun invoke(it: FileUpdateResponse.ExtensionStatus.AiTasks) {
        it.validate()
    }
}
