/*
 * Returns a new mutable list of the same strings, built with toMutableList.
 */
package io.imagekit.models

internal object OnYesBuilderFromRemoveTags : Function1<List<String>, MutableList<String>> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
