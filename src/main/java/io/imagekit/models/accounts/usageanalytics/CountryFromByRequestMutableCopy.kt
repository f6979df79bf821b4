/*
 * Copies country request entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object CountryFromByRequestMutableCopy :
    Function1<List<UsageAnalyticsResponse.Country.ByRequest>, MutableList<UsageAnalyticsResponse.Country.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByRequest>
    ): MutableList<UsageAnalyticsResponse.Country.ByRequest> {
        // A shallow copy: the entry objects stay shared with the input list, and an empty input
        // gives an empty list.
        return it.toMutableList()
    }
}
