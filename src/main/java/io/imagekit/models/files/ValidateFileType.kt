/*
 * Function object that runs validate() on a File.Type value and returns nothing.
 */
package io.imagekit.models.files

internal object ValidateFileType : (File.Type) -> Unit {

    override fun invoke(it: File.Type) {
        it.validate()
    }
}
