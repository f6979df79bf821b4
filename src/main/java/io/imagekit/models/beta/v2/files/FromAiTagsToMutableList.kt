/*
 * Copies a list of AI tags into a fresh mutable list.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.AiTag

private object FromAiTagsToMutableList : (List<AiTag>) -> List<AiTag> {

    override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
