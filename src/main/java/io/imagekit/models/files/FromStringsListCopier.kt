/*
 * Copies a string list into a new mutable list, leaving the source untouched.
 */
package io.imagekit.models.files

internal object FromStringsListCopier : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
