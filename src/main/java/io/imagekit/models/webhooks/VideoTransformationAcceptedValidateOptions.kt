/*
 * Wraps validate() on an accepted event's transformation options as a function value returning
 * Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationAcceptedValidateOptions : (VideoTransformationAcceptedEvent.Data.Transformation.Options) -> Unit {

    override fun invoke(it: VideoTransformationAcceptedEvent.Data.Transformation.Options): Unit =
        it.validate()
}
