/*
 * Copies a Top404Asset list into a new mutable list; the elements themselves are shared, not
 * copied.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderTop404AssetsCopy :
    (List<UsageAnalyticsResponse.Top404Asset>) -> List<UsageAnalyticsResponse.Top404Asset> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Top404Asset>
    ): List<UsageAnalyticsResponse.Top404Asset> = it.toMutableList()
}
