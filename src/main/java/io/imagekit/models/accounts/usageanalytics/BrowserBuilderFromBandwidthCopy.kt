/*
 * Gives back a fresh mutable copy of a Browser.ByBandwidth list in the same order; an empty input
 * gives an empty list.
 */
package io.imagekit.models.accounts.usageanalytics

private object BrowserBuilderFromBandwidthCopy :
    (List<UsageAnalyticsResponse.Browser.ByBandwidth>) ->
        List<UsageAnalyticsResponse.Browser.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByBandwidth>
    ): List<UsageAnalyticsResponse.Browser.ByBandwidth> = it.toMutableList()
}
