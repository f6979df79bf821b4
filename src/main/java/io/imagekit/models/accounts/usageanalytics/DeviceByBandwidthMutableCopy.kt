/*
 * Copies device bandwidth entries into a new, editable list.
 */
package io.imagekit.models.accounts.usageanalytics

private object DeviceByBandwidthMutableCopy :
    Function1<List<UsageAnalyticsResponse.Device.ByBandwidth>, MutableList<UsageAnalyticsResponse.Device.ByBandwidth>> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Device.ByBandwidth>
    ): MutableList<UsageAnalyticsResponse.Device.ByBandwidth> {
        // A shallow copy: adding or removing entries leaves the input list unchanged, and an empty
        // input gives an empty list.
        return it.toMutableList()
    }
}
