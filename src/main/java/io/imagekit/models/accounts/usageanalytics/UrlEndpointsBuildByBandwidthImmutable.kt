/*
 * Passes a list of UsageAnalyticsResponse.UrlEndpoints.ByBandwidth entries to the core toImmutable
 * helper and returns that helper's result, keeping the element type.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object UrlEndpointsBuildByBandwidthImmutable :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByBandwidth> = it.toImmutable()
}
