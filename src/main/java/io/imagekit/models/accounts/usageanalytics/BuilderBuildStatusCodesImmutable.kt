/*
 * Function object that hands a list of StatusCode entries to the core toImmutable helper and
 * returns its result.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BuilderBuildStatusCodesImmutable :
    (List<UsageAnalyticsResponse.StatusCode>) -> List<UsageAnalyticsResponse.StatusCode> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.StatusCode>
    ): List<UsageAnalyticsResponse.StatusCode> = it.toImmutable()
}
