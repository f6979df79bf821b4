/*
 * Wraps validate on an AiTasks extension status as a function value returning Unit.
 */
package io.imagekit.models.files

internal object ExtensionStatusAiTasksValidation :
  (FileUploadResponse.ExtensionStatus.AiTasks) -> Unit {

  override fun invoke(status: FileUploadResponse.ExtensionStatus.AiTasks) {
    status.validate()
  }
}
