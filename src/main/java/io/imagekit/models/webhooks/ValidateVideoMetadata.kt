/*
 * Checks output video metadata by calling its validate method, wrapped as a reusable function
 * object.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Output

internal object ValidateVideoMetadata :
    (Output.VideoMetadata) -> Unit {

    override fun invoke(videoMetadata: Output.VideoMetadata) {
        videoMetadata.validate()
    }
}
