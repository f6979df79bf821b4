/*
 * Wraps validate() on the accepted event's video codec option as a function value returning Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationAcceptedOptionsValidateVideoCodec :
    (VideoTransformationAcceptedEvent.Data.Transformation.Options.VideoCodec) -> Unit {

    override fun invoke(
        it: VideoTransformationAcceptedEvent.Data.Transformation.Options.VideoCodec
    ): Unit = it.validate()
}
