package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of request entries through toImmutable, so the built value cannot be changed
 * later through the list.
 */
private object FormatBuildByRequestImmutable :
    Function1<List<UsageAnalyticsResponse.Format.ByRequest>, List<UsageAnalyticsResponse.Format.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByRequest>
    ): List<UsageAnalyticsResponse.Format.ByRequest> {
        return it.toImmutable()
    }
}
