/*
 * Returns a new mutable list holding the given AiTag values in the same order.
 */
package io.imagekit.models.files

import io.imagekit.models.AiTag

internal object BuilderFromAiTagsMutableCopy : (List<AiTag>) -> MutableList<AiTag> {

    override fun invoke(aiTags: List<AiTag>): MutableList<AiTag> = aiTags.toMutableList()
}
