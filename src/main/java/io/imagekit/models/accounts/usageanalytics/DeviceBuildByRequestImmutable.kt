package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes a list of request entries through Utils.toImmutable, so the built value cannot be changed
 * later through the list.
 */
private object DeviceBuildByRequestImmutable :
    Function1<List<UsageAnalyticsResponse.Device.ByRequest>, List<UsageAnalyticsResponse.Device.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByRequest>
    ): List<UsageAnalyticsResponse.Device.ByRequest> {
        return Utils.toImmutable(it)
    }
}
