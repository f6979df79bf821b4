/*
 * Gives back a fresh mutable copy of a Browser.ByRequest list in the same order; an empty input
 * gives an empty list.
 */
package io.imagekit.models.accounts.usageanalytics

private object BrowserBuilderFromRequestCopy :
    (List<UsageAnalyticsResponse.Browser.ByRequest>) ->
        List<UsageAnalyticsResponse.Browser.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByRequest>
    ): List<UsageAnalyticsResponse.Browser.ByRequest> = it.toMutableList()
}
