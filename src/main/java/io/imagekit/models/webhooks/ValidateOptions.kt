/*
 * Calls validate on transformation options, so validation can be passed around as a function.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.webhooks.VideoTransformationReadyEvent.Data.Transformation.Options

internal object ValidateOptions : (Options) -> Unit {

    override fun invoke(options: Options) {
        options.validate()
    }
}
