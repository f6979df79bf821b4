/*
 * Function object that hands a list of VideoProcessing entries to the core toImmutable helper and
 * returns its result as is.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BuilderBuildVideoProcessingImmutable :
    (List<UsageAnalyticsResponse.VideoProcessing>) ->
        List<UsageAnalyticsResponse.VideoProcessing> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.VideoProcessing>
    ): List<UsageAnalyticsResponse.VideoProcessing> = it.toImmutable()
}
