/*
 * Appends an "f-" segment for the format to the shared parts list, but only when the format's
 * string form is non-empty.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class FormatPart(private val parts: MutableList<String>) : (Transformation.Format) -> Unit
{
    override fun invoke(f: Transformation.Format)
    {
        if (f.toString().isNotEmpty()) parts.add("f-$f")
    }
}
