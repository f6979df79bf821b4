/*
 * Calls validate on each ExtensionItem in list order; an empty list does nothing.
 */
package io.imagekit.models.files

import io.imagekit.models.ExtensionItem

internal object ExtensionItemsValidator : (List<ExtensionItem>) -> Unit {

    override fun invoke(it: List<ExtensionItem>) = it.forEach { it.validate() }
}
