package io.imagekit.models

private object FromTagsCopyAgain : (List<String>) -> List<String> {

    /**
     * Same body as FromTagsCopy; each call still returns a separate list.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
