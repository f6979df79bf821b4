package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of bandwidth entries through toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object DeviceBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Device.ByBandwidth>, List<UsageAnalyticsResponse.Device.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByBandwidth>
    ): List<UsageAnalyticsResponse.Device.ByBandwidth> {
        return it.toImmutable()
    }
}
