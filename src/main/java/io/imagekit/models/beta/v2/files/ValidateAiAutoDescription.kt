/*
 * Validates an upload response's AI auto-description status by calling its own validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateAiAutoDescription
    : (FileUploadResponse.ExtensionStatus.AiAutoDescription) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus.AiAutoDescription) { it.validate() }
}
