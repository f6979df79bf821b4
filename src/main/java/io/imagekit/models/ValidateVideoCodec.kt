/*
 * Function object that runs validate on the Transformation.VideoCodec it receives.
 */
package io.imagekit.models

private object ValidateVideoCodec : (Transformation.VideoCodec) -> Unit {

    override operator fun invoke(it: Transformation.VideoCodec) {
        it.validate()
    }
}
