package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.Utils

/**
 * Passes the top image transforms bandwidth list through Utils.toImmutable, so callers holding the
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
        return Utils.toImmutable(it)
    }
}
