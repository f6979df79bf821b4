/*
 * Appends the given string unchanged after "e-changebg-" to the shared parts list.
 */
package io.imagekit.lib

internal class ChangeBackgroundPart(private val parts: MutableList<String>) : (String) -> Unit {
    override fun invoke(bg: String) {
        parts.add("e-changebg-$bg")
    }
}
