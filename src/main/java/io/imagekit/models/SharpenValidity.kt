package io.imagekit.models

/** Scores a candidate [Transformation.Sharpen] when picking the best deserialization match. */
private object SharpenValidity : (Transformation.Sharpen) -> Int {

    /**
     * Lets validity() be passed wherever a (Sharpen) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Sharpen): Int = it.validity()
}
