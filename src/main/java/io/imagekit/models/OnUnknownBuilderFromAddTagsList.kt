/*
 * Returns a new mutable list of the same strings, built with toMutableList.
 */
package io.imagekit.models

private object OnUnknownBuilderFromAddTagsList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
