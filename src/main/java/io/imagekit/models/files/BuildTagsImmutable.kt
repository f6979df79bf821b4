package io.imagekit.models.files

import io.imagekit.core.Utils

internal object BuildTagsImmutable : (List<String>) -> List<String> {

    /**
     * Stores the tag strings through Utils.toImmutable so later writes to the source list cannot
     * reach the held value.
     */
    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
