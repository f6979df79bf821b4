package io.imagekit.models

/**
 * Function object that runs validate on an XCenter value, usable as a validator lambda.
 */
private object ValidateXCenter : (Transformation.XCenter) -> Unit {

    override operator fun invoke(it: Transformation.XCenter) {
        it.validate()
    }
}
