package io.imagekit.models

/**
 * Function object that runs validate on a rotation value, usable as a validator lambda.
 */
private object ValidateRotation : (Transformation.Rotation) -> Unit {

    override operator fun invoke(it: Transformation.Rotation) {
        it.validate()
    }
}
