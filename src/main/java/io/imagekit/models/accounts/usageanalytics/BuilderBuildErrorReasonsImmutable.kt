/*
 * Function object that hands a list of ErrorReason entries to the core toImmutable helper and
 * returns its result.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BuilderBuildErrorReasonsImmutable :
    (List<UsageAnalyticsResponse.ErrorReason>) -> List<UsageAnalyticsResponse.ErrorReason> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.ErrorReason>
    ): List<UsageAnalyticsResponse.ErrorReason> = it.toImmutable()
}
