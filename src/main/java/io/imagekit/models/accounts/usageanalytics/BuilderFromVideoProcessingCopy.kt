/*
 * Returns a new mutable list holding the same VideoProcessing elements in order, so appending
 * never alters the source list.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderFromVideoProcessingCopy :
    (List<UsageAnalyticsResponse.VideoProcessing>) ->
        List<UsageAnalyticsResponse.VideoProcessing> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.VideoProcessing>
    ): List<UsageAnalyticsResponse.VideoProcessing> = it.toMutableList()
}
