/*
 * Returns a new mutable list holding the same Top404Asset elements, so appending never alters the
 * source.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderFromTop404AssetsCopy :
    (List<UsageAnalyticsResponse.Top404Asset>) -> List<UsageAnalyticsResponse.Top404Asset> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Top404Asset>
    ): List<UsageAnalyticsResponse.Top404Asset> = it.toMutableList()
}
