/*
 * Copies a list of UsageAnalyticsResponse.UrlEndpoints.ByRequest entries into a new mutable list;
 * an empty input yields a new empty list.
 */
package io.imagekit.models.accounts.usageanalytics

private object UrlEndpointsByRequestsMutableCopy :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> = it.toMutableList()
}
