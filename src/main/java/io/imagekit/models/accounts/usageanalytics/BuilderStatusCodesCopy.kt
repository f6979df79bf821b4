/*
 * Copies a StatusCode list into a new mutable list; the elements themselves are shared, not
 * copied.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderStatusCodesCopy :
    (List<UsageAnalyticsResponse.StatusCode>) -> List<UsageAnalyticsResponse.StatusCode> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.StatusCode>
    ): List<UsageAnalyticsResponse.StatusCode> = it.toMutableList()
}
