/*
 * Passes the tag vocabulary strings to toImmutable and returns what it gives back.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object SelectTagsBuilderBuildImmutable : (List<String>) -> List<String> {

    override fun invoke(vocabulary: List<String>): List<String> {
        return vocabulary.toImmutable()
    }
}
