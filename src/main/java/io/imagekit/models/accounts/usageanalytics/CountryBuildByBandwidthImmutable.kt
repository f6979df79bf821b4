package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes a list of bandwidth entries through Utils.toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object CountryBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Country.ByBandwidth>, List<UsageAnalyticsResponse.Country.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByBandwidth>
    ): List<UsageAnalyticsResponse.Country.ByBandwidth> {
        return Utils.toImmutable(it)
    }
}
