package io.imagekit.models

/** Scores a candidate [Transformation.Page] when picking the best deserialization match. */
private object PageValidity : (Transformation.Page) -> Int {

    /**
     * Lets validity() be passed wherever a (Page) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Page): Int = it.validity()
}
