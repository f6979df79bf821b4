/*
 * Copies format bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object FormatFromByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Format.ByBandwidth>, MutableList<UsageAnalyticsResponse.Format.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Format.ByBandwidth> {
        // A shallow copy: the entry objects stay shared, while adding or removing entries leaves
        // the input unchanged.
        return it.toMutableList()
    }
}
