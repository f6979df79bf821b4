/*
 * Wraps the core toImmutable helper as a function object over Browser.ByBandwidth lists and
 * returns that helper's result unchanged.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BrowserBuilderBuildBandwidthImmutable :
    (List<UsageAnalyticsResponse.Browser.ByBandwidth>) ->
        List<UsageAnalyticsResponse.Browser.ByBandwidth> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByBandwidth>
    ): List<UsageAnalyticsResponse.Browser.ByBandwidth> = it.toImmutable()
}
