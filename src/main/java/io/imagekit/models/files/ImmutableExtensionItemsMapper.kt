/*
 * Converts an ExtensionItem list to its immutable form using the core toImmutable helper.
 */
package io.imagekit.models.files

import io.imagekit.core.toImmutable
import io.imagekit.models.ExtensionItem

internal object ImmutableExtensionItemsMapper :
    (List<ExtensionItem>) -> List<ExtensionItem> {

    override fun invoke(it: List<ExtensionItem>) = it.toImmutable()
}
