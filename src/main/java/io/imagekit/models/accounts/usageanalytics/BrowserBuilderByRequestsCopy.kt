/*
 * Copies a Browser.ByRequest list into a new mutable list; the elements stay shared, and only the
 * list is new.
 */
package io.imagekit.models.accounts.usageanalytics

private object BrowserBuilderByRequestsCopy :
    (List<UsageAnalyticsResponse.Browser.ByRequest>) ->
        List<UsageAnalyticsResponse.Browser.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByRequest>
    ): List<UsageAnalyticsResponse.Browser.ByRequest> = it.toMutableList()
}
