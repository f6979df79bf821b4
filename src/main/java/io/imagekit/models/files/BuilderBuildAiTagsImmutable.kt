/*
 * Passes an AiTag list through the core toImmutable helper and returns it as a read-only List.
 */
package io.imagekit.models.files

import io.imagekit.core.toImmutable
import io.imagekit.models.AiTag

internal object BuilderBuildAiTagsImmutable : (List<AiTag>) -> List<AiTag> {

    override fun invoke(aiTags: List<AiTag>): List<AiTag> = aiTags.toImmutable()
}
