package io.imagekit.models.files

import io.imagekit.core.toImmutable
import io.imagekit.models.AiTag

internal object BuildAiTagsImmutable : (List<AiTag>) -> List<AiTag> {

    /**
     * Stores the tags through toImmutable so later writes to the source list cannot reach
     * the held value.
     */
    override fun invoke(it: List<AiTag>): List<AiTag> =
        it.toImmutable()
}
