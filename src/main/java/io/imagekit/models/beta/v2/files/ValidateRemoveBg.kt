/*
 * Validates an upload response's RemoveBg extension status through its validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateRemoveBg : (FileUploadResponse.ExtensionStatus.RemoveBg) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus.RemoveBg) { it.validate() }
}
