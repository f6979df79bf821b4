/*
 * Appends "fo-" plus the given focus string to the shared parts list, with no check for empty
 * input.
 */
package io.imagekit.lib

internal class FocusPart(private val parts: MutableList<String>) : (String) -> Unit
{
    override fun invoke(fo: String)
    {
        parts.add("fo-$fo")
    }
}
