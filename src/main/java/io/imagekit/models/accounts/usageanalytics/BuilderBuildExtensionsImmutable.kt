/*
 * Function object that hands a list of Extension entries to the core toImmutable helper and
 * returns its result.
 */
package io.imagekit.models.accounts.usageanalytics

import io.imagekit.core.toImmutable

private object BuilderBuildExtensionsImmutable :
    (List<UsageAnalyticsResponse.Extension>) -> List<UsageAnalyticsResponse.Extension> {

    override fun invoke(
        it: List<UsageAnalyticsResponse.Extension>
    ): List<UsageAnalyticsResponse.Extension> = it.toImmutable()
}
