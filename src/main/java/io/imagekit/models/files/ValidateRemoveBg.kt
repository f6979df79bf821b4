/*
 * Passes a RemoveBg extension status to its own validate() method and returns nothing.
 */
package io.imagekit.models.files

internal object ValidateRemoveBg : (FileUpdateResponse.ExtensionStatus.RemoveBg) -> Unit {

    override fun invoke(it: FileUpdateResponse.ExtensionStatus.RemoveBg) {
        it.validate()
    }
}
