/*
 * Adds a "c-" crop token built from the crop value's string form.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class CropPart(private val parts: MutableList<String>) : (Transformation.Crop) -> Unit {

    override fun invoke(c: Transformation.Crop) {
        val cStr = c.toString()
        // An empty string form adds no token, so a bare "c-" never appears.
        if (cStr.isNotEmpty()) {
            parts.add("c-$cStr")
        }
    }
}
