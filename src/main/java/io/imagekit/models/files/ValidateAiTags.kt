/*
 * Calls validate() on each AiTag in list order, and does nothing when the list is empty.
 */
package io.imagekit.models.files

import io.imagekit.models.AiTag

internal object ValidateAiTags: (List<AiTag>) -> Unit {

    override fun invoke(it: List<AiTag>) {
        it.forEach { tag -> tag.validate() }
    }
}
