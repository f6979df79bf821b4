package io.imagekit.models

/** Scores a candidate [Transformation.Radius] when picking the best deserialization match. */
private object RadiusValidity : (Transformation.Radius) -> Int {

    /**
     * Lets validity() be passed wherever a (Radius) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Radius): Int = it.validity()
}
