/*
 * Copies a variants string list into a new mutable list using toMutableList.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorOptionsVariantsCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(
        it: List<String>
    ): MutableList<String> =
        it.toMutableList()
}
