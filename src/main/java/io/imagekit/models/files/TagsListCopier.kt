/*
 * Copies a tags list into a new mutable list, leaving the source untouched.
 */
package io.imagekit.models.files

internal object TagsListCopier : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
