/*
 * Makes a new mutable copy of a string list, detached from the source list.
 */
package io.imagekit.models

private object AddTagsCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
