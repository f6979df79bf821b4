/*
 * Wraps the core toImmutable helper as a function object over Browser.ByRequest lists and returns
 * that helper's result unchanged.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BrowserBuilderBuildRequestImmutable :
    (List<UsageAnalyticsResponse.Browser.ByRequest>) ->
        List<UsageAnalyticsResponse.Browser.ByRequest> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Browser.ByRequest>
    ): List<UsageAnalyticsResponse.Browser.ByRequest> = it.toImmutable()
}
