/*
 * Copies a list of UsageAnalyticsResponse.TopVideos.ByBandwidth entries into a new mutable list,
 * so later edits to the copy leave the input list unchanged.
 */
package io.imagekit.models.accounts.usageanalytics

private object TopVideosFromByBandwidthCopy :
    (List<UsageAnalyticsResponse.TopVideos.ByBandwidth>) ->
        List<UsageAnalyticsResponse.TopVideos.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.TopVideos.ByBandwidth>
    ): List<UsageAnalyticsResponse.TopVideos.ByBandwidth> = it.toMutableList()
}
