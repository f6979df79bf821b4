/*
 * Wraps validate on an AiAutoDescription upload extension status as a plain one-argument function
 * value.
 */
package io.imagekit.models.files

internal object ExtensionStatusAiAutoDescriptionValidation :
  (FileUploadResponse.ExtensionStatus.AiAutoDescription) -> Unit {

  override fun invoke(status: FileUploadResponse.ExtensionStatus.AiAutoDescription) {
    status.validate()
  }
}
