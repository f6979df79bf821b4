package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes a list of bandwidth entries through Utils.toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object FormatBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Format.ByBandwidth>, List<UsageAnalyticsResponse.Format.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByBandwidth>
    ): List<UsageAnalyticsResponse.Format.ByBandwidth> {
        return Utils.toImmutable(it)
    }
}
