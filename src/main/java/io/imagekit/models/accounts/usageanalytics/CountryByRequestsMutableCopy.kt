/*
 * Copies country request entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object CountryByRequestsMutableCopy :
    Function1<List<UsageAnalyticsResponse.Country.ByRequest>, MutableList<UsageAnalyticsResponse.Country.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Country.ByRequest>
    ): MutableList<UsageAnalyticsResponse.Country.ByRequest> {
        // A shallow copy: the entry objects stay shared with the input list, but edits to the list
        // do not reach it.
        return it.toMutableList()
    }
}
