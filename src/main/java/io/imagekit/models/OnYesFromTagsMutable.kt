/*
 * Copies a tag list into a new mutable list, leaving the input unchanged.
 */
package io.imagekit.models

/** @suppress */
private object OnYesFromTagsMutable : ((List<String>) -> List<String>) {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
