/*
 * Copies format request entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object FormatFromByRequestMutableCopy :
    Function1<List<UsageAnalyticsResponse.Format.ByRequest>, MutableList<UsageAnalyticsResponse.Format.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByRequest>
    ): MutableList<UsageAnalyticsResponse.Format.ByRequest> {
        // A shallow copy: the entry objects stay shared with the input list, and an empty input
        // gives an empty list.
        return it.toMutableList()
    }
}
