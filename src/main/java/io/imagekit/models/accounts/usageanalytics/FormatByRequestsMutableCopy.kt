/*
 * Copies format request entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object FormatByRequestsMutableCopy :
    Function1<List<UsageAnalyticsResponse.Format.ByRequest>, MutableList<UsageAnalyticsResponse.Format.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Format.ByRequest>
    ): MutableList<UsageAnalyticsResponse.Format.ByRequest> {
        // A shallow copy: the entry objects stay shared with the input list, but edits to the list
        // do not reach it.
        return it.toMutableList()
    }
}
