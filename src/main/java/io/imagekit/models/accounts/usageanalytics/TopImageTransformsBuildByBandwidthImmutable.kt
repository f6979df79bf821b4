package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes the top image transforms bandwidth list through toImmutable, so callers holding the
 * result cannot add, remove or replace its entries.
 */
private object TopImageTransformsBuildByBandwidthImmutable :
    Function1<
        List<UsageAnalyticsResponse.TopImageTransforms.ByBandwidth>,
        List<UsageAnalyticsResponse.TopImageTransforms.ByBandwidth>,
    > {

    override fun invoke(
        it: List<UsageAnalyticsResponse.TopImageTransforms.ByBandwidth>
    ): List<UsageAnalyticsResponse.TopImageTransforms.ByBandwidth> {
        return it.toImmutable()
    }
}
