/*
 * Returns a new mutable list holding the same Extension elements, so appending never alters the
 * source.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderFromExtensionsCopy :
    (List<UsageAnalyticsResponse.Extension>) -> List<UsageAnalyticsResponse.Extension> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Extension>
    ): List<UsageAnalyticsResponse.Extension> = it.toMutableList()
}
