/*
 * Adds the fixed segment "orig-true" only when the flag is true; false adds nothing.
 */
package io.imagekit.lib

internal class OriginalPart(private val parts: MutableList<String>) : (Boolean) -> Unit
{
    override fun invoke(orig: Boolean)
    {
        if (orig) parts.add("orig-true")
    }
}
