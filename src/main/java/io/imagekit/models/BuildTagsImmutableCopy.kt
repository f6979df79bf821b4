package io.imagekit.models

import io.imagekit.core.toImmutable

private object BuildTagsImmutableCopy : (List<String>) -> List<String> {

    /**
     * Body matches BuildTagsImmutable exactly; changing one does not change the other.
     */
    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
