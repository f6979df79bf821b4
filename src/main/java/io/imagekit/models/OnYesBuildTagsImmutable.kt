/*
 * Passes a tag list through toImmutable and returns it as read-only.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

/** @suppress */
private object OnYesBuildTagsImmutable : ((List<String>) -> List<String>) {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
