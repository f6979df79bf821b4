package io.imagekit.models

/**
 * Function object that runs validate on a width value, usable as a validator lambda.
 */
private object ValidateWidth : (Transformation.Width) -> Unit {

    override operator fun invoke(it: Transformation.Width) {
        it.validate()
    }
}
