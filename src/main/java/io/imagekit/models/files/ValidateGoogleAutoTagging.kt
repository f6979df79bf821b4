/*
 * Runs validate() on a GoogleAutoTagging status that is nested inside
 * FileUpdateResponse.ExtensionStatus.
 */
package io.imagekit.models.files

internal object ValidateGoogleAutoTagging :
    (FileUpdateResponse.ExtensionStatus.GoogleAutoTagging) -> Unit
{

    override fun invoke(it: FileUpdateResponse.ExtensionStatus.GoogleAutoTagging) {
        it.validate()
    }
}
