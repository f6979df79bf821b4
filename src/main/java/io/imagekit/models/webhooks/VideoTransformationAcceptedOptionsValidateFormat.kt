/*
 * Wraps validate() on the accepted event's format option as a (Format) -> Unit function value.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationAcceptedOptionsValidateFormat :
    (VideoTransformationAcceptedEvent.Data.Transformation.Options.Format) -> Unit {

    override fun invoke(
        it: VideoTransformationAcceptedEvent.Data.Transformation.Options.Format
    ): Unit = it.validate()
}
