/*
 * Validates an upload response's Google auto-tagging status through its own validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateGoogleAutoTagging
    : (FileUploadResponse.ExtensionStatus.GoogleAutoTagging) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus.GoogleAutoTagging) { it.validate() }
}
