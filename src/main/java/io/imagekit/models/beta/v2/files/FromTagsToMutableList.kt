/*
 * Copies a list of string tags into a fresh mutable list.
 */
package io.imagekit.models.beta.v2.files

private object FromTagsToMutableList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
