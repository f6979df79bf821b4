/*
 * Returns a new mutable list holding the same ErrorReason elements, so appending never alters the
 * source.
 */
package io.imagekit.models.accounts.usageanalytics

private object BuilderFromErrorReasonsCopy :
    (List<UsageAnalyticsResponse.ErrorReason>) -> List<UsageAnalyticsResponse.ErrorReason> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.ErrorReason>
    ): List<UsageAnalyticsResponse.ErrorReason> = it.toMutableList()
}
