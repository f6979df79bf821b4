/*
 * Calls validate on each AI tag in list order; an empty list does nothing.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.AiTag

private object ValidateAiTagList : (List<AiTag>) -> Unit {

    override fun invoke(it: List<AiTag>) = it.forEach { it.validate() }
}
