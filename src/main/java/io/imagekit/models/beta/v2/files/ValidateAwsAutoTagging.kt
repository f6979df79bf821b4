/*
 * Validates an upload response's AWS auto-tagging status through its own validate method.
 */
package io.imagekit.models.beta.v2.files

private object ValidateAwsAutoTagging
    : (FileUploadResponse.ExtensionStatus.AwsAutoTagging) -> Unit {

    override fun invoke(it: FileUploadResponse.ExtensionStatus.AwsAutoTagging) { it.validate() }
}
