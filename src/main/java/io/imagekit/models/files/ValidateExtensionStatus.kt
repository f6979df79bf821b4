/*
 * Calls validate() on a whole ExtensionStatus value taken from a FileUpdateResponse.
 */
package io.imagekit.models.files

internal object ValidateExtensionStatus :
    (FileUpdateResponse.ExtensionStatus) -> Unit
{

    override fun invoke(it: FileUpdateResponse.ExtensionStatus) {
        it.validate()
    }
}
