package io.imagekit.models.files

import io.imagekit.core.Utils
import io.imagekit.models.AiTag

internal object BuildAiTagsImmutable : (List<AiTag>) -> List<AiTag> {

    /**
     * Stores the tags through Utils.toImmutable so later writes to the source list cannot reach
     * the held value.
     */
    override fun invoke(it: List<AiTag>): List<AiTag> =
        Utils.toImmutable(it)
}
