package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes a list of bandwidth entries through Utils.toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object DeviceBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Device.ByBandwidth>, List<UsageAnalyticsResponse.Device.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByBandwidth>
    ): List<UsageAnalyticsResponse.Device.ByBandwidth> {
        return Utils.toImmutable(it)
    }
}
