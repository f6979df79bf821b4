/*
 * Function object that runs validate on a transformation's audio codec option, returning nothing.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Options

internal object ValidateAudioCodec :
    (Options.AudioCodec) -> Unit {

    override fun invoke(codec: Options.AudioCodec) {
        codec.validate()
    }
}
