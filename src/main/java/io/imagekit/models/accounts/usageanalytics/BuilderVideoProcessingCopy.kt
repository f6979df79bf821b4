/*
 * Copies a VideoProcessing list into a new mutable list; the elements themselves are shared, not
 * copied.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderVideoProcessingCopy :
    (List<UsageAnalyticsResponse.VideoProcessing>) ->
        List<UsageAnalyticsResponse.VideoProcessing> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.VideoProcessing>
    ): List<UsageAnalyticsResponse.VideoProcessing> = it.toMutableList()
}
