package io.imagekit.models

/** Scores a candidate [Transformation.Shadow] when picking the best deserialization match. */
private object ShadowValidity : (Transformation.Shadow) -> Int {

    /**
     * Lets validity() be passed wherever a (Shadow) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Shadow): Int = it.validity()
}
