/*
 * Wraps validate on an AwsAutoTagging extension status as a one-argument function value.
 */
package io.imagekit.models.files

internal object ExtensionStatusAwsAutoTaggingValidation :
  (FileUploadResponse.ExtensionStatus.AwsAutoTagging) -> Unit {

  override fun invoke(status: FileUploadResponse.ExtensionStatus.AwsAutoTagging) {
    status.validate()
  }
}
