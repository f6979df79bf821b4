/*
 * Copies country bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object CountryByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Country.ByBandwidth>, MutableList<UsageAnalyticsResponse.Country.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Country.ByBandwidth> {
        // A shallow copy: adding or removing entries leaves the input list unchanged, and an empty
        // input gives an empty list.
        return it.toMutableList()
    }
}
