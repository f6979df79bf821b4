package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes a list of request entries through Utils.toImmutable, so the built value cannot be changed
 * later through the list.
 */
private object FormatBuildByRequestImmutable :
    Function1<List<UsageAnalyticsResponse.Format.ByRequest>, List<UsageAnalyticsResponse.Format.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByRequest>
    ): List<UsageAnalyticsResponse.Format.ByRequest> {
        return Utils.toImmutable(it)
    }
}
