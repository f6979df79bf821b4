/*
 * Converts a string list to its immutable form using the core toImmutable helper.
 */
package io.imagekit.models.files

import io.imagekit.core.toImmutable

internal object ImmutableStringsMapper : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
