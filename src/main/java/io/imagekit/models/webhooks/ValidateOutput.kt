/*
 * Runs validate on a transformation output, wrapped as a function object returning Unit.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Output

internal object ValidateOutput : (Output) -> Unit {

    override fun invoke(output: Output) {
        output.validate()
    }
}
