/*
 * Returns the core toImmutable result for a given list of AI tags.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.core.toImmutable
import io.imagekit.models.AiTag

private object BuildAiTagsToImmutable : (List<AiTag>) -> List<AiTag> {

    override fun invoke(it: List<AiTag>): List<AiTag> = it.toImmutable()
}
