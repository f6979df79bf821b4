package io.imagekit.models

/** Scores a candidate [Transformation.Rotation] when picking the best deserialization match. */
private object RotationValidity : (Transformation.Rotation) -> Int {

    /**
     * Lets validity() be passed wherever a (Rotation) -> Int function is expected.
     */
    override fun invoke(it: Transformation.Rotation): Int = it.validity()
}
