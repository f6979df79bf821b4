/*
 * Passes a list of tag strings through the core toImmutable helper, returning a List.
 */
package io.imagekit.models.files

import io.imagekit.core.toImmutable

internal object BuilderBuildTagsImmutable : (List<String>) -> List<String> {

    override fun invoke(tags: List<String>): List<String> = tags.toImmutable()
}
