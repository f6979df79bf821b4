/*
 * Copies a list of UsageAnalyticsResponse.UrlEndpoints.ByRequest entries into a new mutable list,
 * so edits to the copy never reach the input.
 */
package io.imagekit.models.accounts.usageanalytics

private object UrlEndpointsFromByRequestCopy :
    (List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>) ->
        List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.UrlEndpoints.ByRequest>
    ): List<UsageAnalyticsResponse.UrlEndpoints.ByRequest> = it.toMutableList()
}
