/*
 * Copies a string list into a new mutable list, so edits leave the source untouched.
 */
package io.imagekit.models.webhooks

internal object VideoTransformationErrorOptionsFromCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(
        it: List<String>
    ): MutableList<String> =
        it.toMutableList()
}
