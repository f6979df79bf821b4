/*
 * Appends the given string unchanged after "e-edit-" to the shared parts list.
 */
package io.imagekit.lib

internal class EditPart(private val parts: MutableList<String>) : (String) -> Unit {
    override fun invoke(edit: String) {
        parts.add("e-edit-$edit")
    }
}
