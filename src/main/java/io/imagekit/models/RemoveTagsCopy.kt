package io.imagekit.models

private object RemoveTagsCopy : (List<String>) -> List<String> {

    /**
     * The returned list is mutable and separate; removing from it leaves the input unchanged.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
