package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of bandwidth entries through toImmutable, so the built value cannot be
 * changed later through the list.
 */
private object CountryBuildByBandwidthImmutable :
    Function1<List<UsageAnalyticsResponse.Country.ByBandwidth>, List<UsageAnalyticsResponse.Country.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByBandwidth>
    ): List<UsageAnalyticsResponse.Country.ByBandwidth> {
        return it.toImmutable()
    }
}
