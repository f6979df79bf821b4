/*
 * Calls validate on each AiTag in list order, so an empty list does nothing.
 */
package io.imagekit.models.files

import io.imagekit.models.AiTag

internal object ValidateAiTagsList : (List<AiTag>) -> Unit {

    override fun invoke(aiTags: List<AiTag>) {
        aiTags.forEach { it.validate() }
    }
}
