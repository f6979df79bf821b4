package io.imagekit.models

/** Scores a candidate [Transformation.Height] when picking the best deserialization match. */
private object HeightValidity : (Transformation.Height) -> Int {

    /**
     * Lets validity() be passed wherever a (Height) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Height): Int = it.validity()
}
