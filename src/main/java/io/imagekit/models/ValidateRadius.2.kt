package io.imagekit.models

/**
 * Function object that runs validate on a radius value, usable as a validator lambda.
 */
private object ValidateRadius : (Transformation.Radius) -> Unit {

    override operator fun invoke(it: Transformation.Radius) {
        it.validate()
    }
}
