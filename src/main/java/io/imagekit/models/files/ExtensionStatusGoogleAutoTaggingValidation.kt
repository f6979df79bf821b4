/*
 * Wraps validate on a GoogleAutoTagging extension status as a one-argument function value
 * returning Unit.
 */
package io.imagekit.models.files

internal object ExtensionStatusGoogleAutoTaggingValidation :
  (FileUploadResponse.ExtensionStatus.GoogleAutoTagging) -> Unit {

  override fun invoke(status: FileUploadResponse.ExtensionStatus.GoogleAutoTagging) {
    status.validate()
  }
}
