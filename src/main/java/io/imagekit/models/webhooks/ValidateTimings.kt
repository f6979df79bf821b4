/*
 * Function value that calls validate on the event's timings and returns Unit.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Timings

internal object ValidateTimings :
    (Timings) -> Unit {

    override fun invoke(timings: Timings) {
        timings.validate()
    }
}
