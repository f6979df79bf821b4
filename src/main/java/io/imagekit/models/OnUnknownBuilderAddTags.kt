/*
 * Returns a new mutable copy of a tag list, so later edits leave the input untouched.
 */
package io.imagekit.models

private object OnUnknownBuilderAddTags : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
