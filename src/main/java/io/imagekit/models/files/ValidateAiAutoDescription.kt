/*
 * Runs validate() on the given AiAutoDescription status, which is nested inside
 * FileUpdateResponse.ExtensionStatus.
 */
package io.imagekit.models.files

internal object ValidateAiAutoDescription :
    (FileUpdateResponse.ExtensionStatus.AiAutoDescription) -> Unit
{

    override fun invoke(it: FileUpdateResponse.ExtensionStatus.AiAutoDescription) {
        it.validate()
    }
}
