/*
 * Wraps validate() on the accepted event's stream protocol option as a function value returning
 * Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationAcceptedOptionsValidateStreamProtocol :
    (VideoTransformationAcceptedEvent.Data.Transformation.Options.StreamProtocol) -> Unit {

    override fun invoke(
        it: VideoTransformationAcceptedEvent.Data.Transformation.Options.StreamProtocol
    ): Unit = it.validate()
}
