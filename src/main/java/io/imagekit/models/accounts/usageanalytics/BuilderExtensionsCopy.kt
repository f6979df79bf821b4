/*
 * Copies an Extension list into a new mutable list; the elements themselves are shared, not
 * copied.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderExtensionsCopy :
    (List<UsageAnalyticsResponse.Extension>) -> List<UsageAnalyticsResponse.Extension> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Extension>
    ): List<UsageAnalyticsResponse.Extension> = it.toMutableList()
}
