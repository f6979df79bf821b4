/*
 * Passes a list of tag strings to toImmutable and returns the result.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnNoBuilderBuildFirstStrings : (List<String>) -> List<String> {

    override fun invoke(tags: List<String>): List<String> {
        return tags.toImmutable()
    }
}
