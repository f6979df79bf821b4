/*
 * Appends the given string unchanged after "e-colorize-" to the shared parts list.
 */
package io.imagekit.lib

internal class ColorizePart(private val parts: MutableList<String>) : (String) -> Unit {
    override fun invoke(co: String) {
        parts.add("e-colorize-$co")
    }
}
