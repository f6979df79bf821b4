/*
 * Wraps validate() on the error event's audio codec option as a function value returning Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorOptionsValidateAudioCodec :
    (VideoTransformationErrorEvent.Data.Transformation.Options.AudioCodec) -> Unit {

    override fun invoke(
        it: VideoTransformationErrorEvent.Data.Transformation.Options.AudioCodec
    ): Unit = it.validate()
}
