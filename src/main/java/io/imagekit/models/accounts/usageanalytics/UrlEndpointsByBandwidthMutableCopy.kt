/*
 * Copies a list of UsageAnalyticsResponse.UrlEndpoints.ByBandwidth entries into a new mutable
 * list; an empty input yields a new empty list.
 */
package io.imagekit.models.accounts.usageanalytics

private object UrlEndpointsByBandwidthMutableCopy :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> = it.toMutableList()
}
