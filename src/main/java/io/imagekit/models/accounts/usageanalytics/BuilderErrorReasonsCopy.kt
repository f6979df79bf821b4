/*
 * Copies an ErrorReason list into a new mutable list; the elements themselves are shared, not
 * copied.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderErrorReasonsCopy :
    (List<UsageAnalyticsResponse.ErrorReason>) -> List<UsageAnalyticsResponse.ErrorReason> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.ErrorReason>
    ): List<UsageAnalyticsResponse.ErrorReason> = it.toMutableList()
}
