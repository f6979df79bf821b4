package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes a list of request entries through toImmutable, so the built value cannot be changed
 * later through the list.
 */
private object CountryBuildByRequestImmutable :
    Function1<List<UsageAnalyticsResponse.Country.ByRequest>, List<UsageAnalyticsResponse.Country.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByRequest>
    ): List<UsageAnalyticsResponse.Country.ByRequest> {
        return it.toImmutable()
    }
}
