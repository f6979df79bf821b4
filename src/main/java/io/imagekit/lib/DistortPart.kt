/*
 * Appends the given string unchanged after "e-distort-" to the shared parts list.
 */
package io.imagekit.lib

internal class DistortPart(private val parts: MutableList<String>) : (String) -> Unit {
    override fun invoke(d: String) {
        parts.add("e-distort-$d")
    }
}
