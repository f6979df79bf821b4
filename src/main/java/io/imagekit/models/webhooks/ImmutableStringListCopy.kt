/*
 * Wraps the core toImmutable helper as a function value over string lists.
 */
package io.imagekit.models.webhooks

import io.imagekit.core.toImmutable

internal object ImmutableStringListCopy : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toImmutable()
}
