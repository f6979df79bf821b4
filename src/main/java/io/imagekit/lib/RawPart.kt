/*
 * Passes a raw segment through to the parts list as it is, skipping empty strings.
 */
package io.imagekit.lib

internal class RawPart(private val parts: MutableList<String>) : (String) -> Unit
{
    override fun invoke(raw: String)
    {
        if (raw.isNotEmpty()) parts.add(raw)
    }
}
