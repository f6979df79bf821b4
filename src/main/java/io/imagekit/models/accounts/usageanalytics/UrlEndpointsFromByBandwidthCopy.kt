/*
 * Copies a list of UsageAnalyticsResponse.UrlEndpoints.ByBandwidth entries into a new mutable
 * list, so edits to the copy never reach the input.
 */
package io.imagekit.models.accounts.usageanalytics

private object UrlEndpointsFromByBandwidthCopy :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> = it.toMutableList()
}
