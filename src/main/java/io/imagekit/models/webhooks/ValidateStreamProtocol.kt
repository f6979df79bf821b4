/*
 * Invokes validate on the stream protocol option of a transformation, exposed as a one-argument
 * function.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Options

internal object ValidateStreamProtocol :
    (Options.StreamProtocol) -> Unit {

    override fun invoke(streamProtocol: Options.StreamProtocol) {
        streamProtocol.validate()
    }
}
