package io.imagekit.models.files

import io.imagekit.core.toImmutable

internal object BuildTagsImmutable : (List<String>) -> List<String> {

    /**
     * Stores the tag strings through toImmutable so later writes to the source list cannot
     * reach the held value.
     */
    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
