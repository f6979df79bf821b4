/*
 * Passes a list of UsageAnalyticsResponse.UrlEndpoints.ByRequest entries to the core toImmutable
 * helper and returns that helper's result, keeping the element type.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object UrlEndpointsBuildByRequestImmutable :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> = it.toImmutable()
}
