package io.imagekit.models

import io.imagekit.core.toImmutable

private object BuildTagsImmutable : (List<String>) -> List<String> {

    /**
     * Unlike the toMutableList copies, this hands the list to core toImmutable.
     */
    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
