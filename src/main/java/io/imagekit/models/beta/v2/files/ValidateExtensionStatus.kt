/*
 * Validates an upload response's extension status through its validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateExtensionStatus : (FileUploadResponse.ExtensionStatus) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus) { it.validate() }
}
