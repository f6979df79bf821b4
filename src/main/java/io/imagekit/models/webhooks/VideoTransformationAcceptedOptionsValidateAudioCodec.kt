/*
 * Wraps validate() on the accepted event's audio codec option as a function value returning Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationAcceptedOptionsValidateAudioCodec :
    (VideoTransformationAcceptedEvent.Data.Transformation.Options.AudioCodec) -> Unit {

    override fun invoke(
        it: VideoTransformationAcceptedEvent.Data.Transformation.Options.AudioCodec
    ): Unit = it.validate()
}
