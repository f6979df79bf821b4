package io.imagekit.models

private object FromTagsCopy : (List<String>) -> List<String> {

    /**
     * Fresh copy each call; an empty input yields a new empty mutable list.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
