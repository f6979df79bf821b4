package io.imagekit.models.files

internal object ValidateExtensionStatus : (FileUploadResponse.ExtensionStatus) -> Unit {

    override fun invoke(extensionStatus: FileUploadResponse.ExtensionStatus) {
        // Delegates to validate; failures propagate to the caller.
        extensionStatus.validate()
    }
}
