/*
 * Wraps validate() on the error event's video codec option as a function value returning Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorOptionsValidateVideoCodec :
    (VideoTransformationErrorEvent.Data.Transformation.Options.VideoCodec) -> Unit {

    override fun invoke(
        it: VideoTransformationErrorEvent.Data.Transformation.Options.VideoCodec
    ): Unit = it.validate()
}
