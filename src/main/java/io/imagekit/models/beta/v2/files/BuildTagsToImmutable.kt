/*
 * Returns the core toImmutable result for a given list of string tags.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.core.toImmutable

private object BuildTagsToImmutable : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
