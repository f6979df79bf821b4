/*
 * Passes a transformation's format option to its own validate method, as a function value.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Options

internal object ValidateFormat :
    (Options.Format) -> Unit {

    override fun invoke(format: Options.Format) {
        format.validate()
    }
}
