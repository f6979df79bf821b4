package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of bandwidth entries through toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object FormatBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Format.ByBandwidth>, List<UsageAnalyticsResponse.Format.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByBandwidth>
    ): List<UsageAnalyticsResponse.Format.ByBandwidth> {
        return it.toImmutable()
    }
}
