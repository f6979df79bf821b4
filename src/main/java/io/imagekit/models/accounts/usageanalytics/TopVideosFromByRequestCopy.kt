/*
 * Copies a list of UsageAnalyticsResponse.TopVideos.ByRequest entries into a new mutable list, so
 * edits to the copy never reach the input.
 */
package io.imagekit.models.accounts.usageanalytics

private object TopVideosFromByRequestCopy :
    (List<UsageAnalyticsResponse.TopVideos.ByRequest>) ->
        List<UsageAnalyticsResponse.TopVideos.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.TopVideos.ByRequest>
    ): List<UsageAnalyticsResponse.TopVideos.ByRequest> = it.toMutableList()
}
