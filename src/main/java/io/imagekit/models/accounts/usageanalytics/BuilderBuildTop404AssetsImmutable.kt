/*
 * Function object that hands a list of Top404Asset entries to the core toImmutable helper and
 * returns its result.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BuilderBuildTop404AssetsImmutable :
    (List<UsageAnalyticsResponse.Top404Asset>) -> List<UsageAnalyticsResponse.Top404Asset> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Top404Asset>
    ): List<UsageAnalyticsResponse.Top404Asset> = it.toImmutable()
}
