/*
 * Copies a list of AiTag values into a new mutable list, leaving the input unchanged.
 */
package io.imagekit.models.files

import io.imagekit.models.AiTag

internal object BuilderAiTagsMutableCopy : (List<AiTag>) -> MutableList<AiTag> {

    override fun invoke(aiTags: List<AiTag>): MutableList<AiTag> = aiTags.toMutableList()
}
