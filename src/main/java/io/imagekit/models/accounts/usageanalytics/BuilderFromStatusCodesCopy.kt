/*
 * Returns a new mutable list holding the same StatusCode elements, so appending never alters the
 * source.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderFromStatusCodesCopy :
    (List<UsageAnalyticsResponse.StatusCode>) -> List<UsageAnalyticsResponse.StatusCode> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.StatusCode>
    ): List<UsageAnalyticsResponse.StatusCode> = it.toMutableList()
}
