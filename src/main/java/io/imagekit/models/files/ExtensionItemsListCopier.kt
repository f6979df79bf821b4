/*
 * Copies an ExtensionItem list into a new mutable list, leaving the source list untouched.
 */
package io.imagekit.models.files

import io.imagekit.models.ExtensionItem

internal object ExtensionItemsListCopier : (List<ExtensionItem>) -> List<ExtensionItem> {

    override fun invoke(it: List<ExtensionItem>) = it.toMutableList()
}
