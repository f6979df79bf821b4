/*
 * Wraps validate() on the error event's format option as a (Format) -> Unit function value.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorOptionsValidateFormat :
    (VideoTransformationErrorEvent.Data.Transformation.Options.Format) -> Unit {

    override fun invoke(
        it: VideoTransformationErrorEvent.Data.Transformation.Options.Format
    ): Unit = it.validate()
}
