/*
 * Copies the AI tags into a new mutable list, so edits to the copy never reach the source list.
 */
package io.imagekit.models.files

import io.imagekit.models.AiTag

internal object FromAiTagsMutableCopy :
    (List<AiTag>) -> MutableList<AiTag>
{

    override fun invoke(it: List<AiTag>): MutableList<AiTag> = it.toMutableList()
}
