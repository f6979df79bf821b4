package io.imagekit.models

/** Scores a candidate [Transformation.StartOffset] when picking the best deserialization match. */
private object StartOffsetValidity : (Transformation.StartOffset) -> Int {

    /**
     * Lets validity() be passed wherever a (StartOffset) -> Int function is expected.
     */
    override fun invoke(it: Transformation.StartOffset): Int = it.validity()
}
