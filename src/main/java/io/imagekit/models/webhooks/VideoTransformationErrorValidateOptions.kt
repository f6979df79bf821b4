/*
 * Wraps validate() on an error event's transformation options as a function value returning Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorValidateOptions :
    (VideoTransformationErrorEvent.Data.Transformation.Options) -> Unit {

    override fun invoke(it: VideoTransformationErrorEvent.Data.Transformation.Options): Unit =
        it.validate()
}
