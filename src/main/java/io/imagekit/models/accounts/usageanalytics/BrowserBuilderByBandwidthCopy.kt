/*
 * Copies a Browser.ByBandwidth list into a new mutable list, so later edits never touch the
 * caller's list.
 */
package io.imagekit.models.accounts.usageanalytics

private object BrowserBuilderByBandwidthCopy :
    (List<UsageAnalyticsResponse.Browser.ByBandwidth>) ->
        List<UsageAnalyticsResponse.Browser.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByBandwidth>
    ): List<UsageAnalyticsResponse.Browser.ByBandwidth> = it.toMutableList()
}
