/*
 * Wraps validate on a RemoveBg extension status as a function value.
 */
package io.imagekit.models.files

internal object ExtensionStatusRemoveBgValidation :
  (FileUploadResponse.ExtensionStatus.RemoveBg) -> Unit {

  override fun invoke(status: FileUploadResponse.ExtensionStatus.RemoveBg) {
    status.validate()
  }
}
