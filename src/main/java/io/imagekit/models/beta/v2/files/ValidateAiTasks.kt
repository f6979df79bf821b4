/*
 * Validates an upload response's AI tasks status through its validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateAiTasks : (FileUploadResponse.ExtensionStatus.AiTasks) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus.AiTasks) { it.validate() }
}
