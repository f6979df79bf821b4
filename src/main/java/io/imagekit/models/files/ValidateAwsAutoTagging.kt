/*
 * Function object that hands an AwsAutoTagging status value to its own validate() method.
 */
package io.imagekit.models.files

internal object ValidateAwsAutoTagging :
    (FileUpdateResponse.ExtensionStatus.AwsAutoTagging) -> Unit
{

    override fun invoke(it: FileUpdateResponse.ExtensionStatus.AwsAutoTagging) {
        it.validate()
    }
}
