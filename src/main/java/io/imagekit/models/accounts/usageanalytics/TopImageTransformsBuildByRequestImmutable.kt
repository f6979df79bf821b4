package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

/**
 * Passes the top image transforms request list through toImmutable, so callers holding the
 * result cannot add, remove or replace its entries.
 */
private object TopImageTransformsBuildByRequestImmutable :
    Function1<
        List<UsageAnalyticsResponse.TopImageTransforms.ByRequest>,
        List<UsageAnalyticsResponse.TopImageTransforms.ByRequest>,
    > {

    override fun invoke(
        it: List<UsageAnalyticsResponse.TopImageTransforms.ByRequest>
    ): List<UsageAnalyticsResponse.TopImageTransforms.ByRequest> {
        return it.toImmutable()
    }
}
