/*
 * Copies device bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object DeviceFromByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Device.ByBandwidth>, MutableList<UsageAnalyticsResponse.Device.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Device.ByBandwidth> {
        // A shallow copy: the entry objects stay shared, while adding or removing entries leaves
        // the input unchanged.
        return it.toMutableList()
    }
}
