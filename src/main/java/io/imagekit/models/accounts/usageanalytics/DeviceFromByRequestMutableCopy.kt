/*
 * Copies device request entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object DeviceFromByRequestMutableCopy :
    Function1<List<UsageAnalyticsResponse.Device.ByRequest>, MutableList<UsageAnalyticsResponse.Device.ByRequest>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByRequest>
    ): MutableList<UsageAnalyticsResponse.Device.ByRequest> {
        // A shallow copy: the entry objects stay shared with the input list, and an empty input
        // gives an empty list.
        return it.toMutableList()
    }
}
