/*
 * Copies string tags into a fresh mutable list, keeping their order.
 */
package io.imagekit.models.beta.v2.files

private object TagsToMutableList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
