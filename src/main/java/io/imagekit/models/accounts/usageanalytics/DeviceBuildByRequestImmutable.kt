package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of request entries through toImmutable, so the built value cannot be changed
 * later through the list.
 */
private object DeviceBuildByRequestImmutable :
    Function1<List<UsageAnalyticsResponse.Device.ByRequest>, List<UsageAnalyticsResponse.Device.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByRequest>
    ): List<UsageAnalyticsResponse.Device.ByRequest> {
        return it.toImmutable()
    }
}
