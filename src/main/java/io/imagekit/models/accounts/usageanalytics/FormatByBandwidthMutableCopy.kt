/*
 * Copies format bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object FormatByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Format.ByBandwidth>, MutableList<UsageAnalyticsResponse.Format.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Format.ByBandwidth> {
        // A shallow copy: adding or removing entries leaves the input list unchanged, and an empty
        // input gives an empty list.
        return it.toMutableList()
    }
}
