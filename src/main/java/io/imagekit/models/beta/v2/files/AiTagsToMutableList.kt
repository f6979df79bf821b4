/*
 * Copies a list of AI tags into a fresh mutable list, keeping their order.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.AiTag

private object AiTagsToMutableList : (List<AiTag>) -> List<AiTag> {

    override fun invoke(it: List<AiTag>): List<AiTag> = it.toMutableList()
}
