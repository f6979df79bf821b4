/*
 * Adds one "r-" segment to the shared parts list for a corner radius.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class RadiusPart(
    private val parts: MutableList<String>,
    private val helper: Helper
) : (Transformation.Radius) -> Unit
{
    override fun invoke(r: Transformation.Radius)
    {
        // The max case wins over the number and string cases. Numbers are formatted through the
        // helper. A value of no known kind adds nothing.
        if (r.isMax())
            parts.add("r-max")
        else if (r.isNumber())
            parts.add("r-${helper.formatNumber(r.asNumber())}")
        else if (r.isString())
            parts.add("r-${r.asString()}")
    }

}
