/*
 * Copies country bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object CountryFromByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Country.ByBandwidth>, MutableList<UsageAnalyticsResponse.Country.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Country.ByBandwidth> {
        // A shallow copy: the entry objects stay shared, while adding or removing entries leaves
        // the input unchanged.
        return it.toMutableList()
    }
}
