/*
 * Returns toImmutable of the given strings, with the same body as OnNoBuilderBuildFirstStrings.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnNoBuilderBuildSecondStrings : (List<String>) -> List<String> {

    override fun invoke(tags: List<String>): List<String> {
        return tags.toImmutable()
    }
}
