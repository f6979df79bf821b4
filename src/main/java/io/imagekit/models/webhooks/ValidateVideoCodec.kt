/*
 * Delegates to the video codec option's validate method, packaged as a function object.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Options

internal object ValidateVideoCodec :
    (Options.VideoCodec) -> Unit {

    override fun invoke(codec: Options.VideoCodec) {
        codec.validate()
    }
}
