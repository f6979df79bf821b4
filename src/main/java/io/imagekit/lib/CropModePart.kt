/*
 * Appends a "cm-" segment for the crop mode to the shared parts list, skipping any mode whose
 * string form is empty.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class CropModePart(private val parts: MutableList<String>) : (Transformation.CropMode) -> Unit
{
    override fun invoke(cm: Transformation.CropMode)
    {
        if (cm.toString().isNotEmpty()) parts.add("cm-$cm")
    }
}
