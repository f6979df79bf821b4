package io.imagekit.models

/**
 * Function object that runs validate on an X value, usable as a validator lambda.
 */
private object ValidateX : (Transformation.X) -> Unit {

    override operator fun invoke(it: Transformation.X) {
        it.validate()
    }
}
