/*
 * Wraps validate() on the error event's transformation error object as a function value returning
 * Unit.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorValidateError :
    (VideoTransformationErrorEvent.Data.Transformation.Error) -> Unit {

    override fun invoke(
        it: VideoTransformationErrorEvent.Data.Transformation.Error
    ): Unit = it.validate()
}
