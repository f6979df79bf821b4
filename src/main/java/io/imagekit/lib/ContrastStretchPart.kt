/*
 * Adds the contrast-stretch token to the shared parts list only when the option is boolean true.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class ContrastStretchPart(private val parts: MutableList<String>) :
    (Transformation.ContrastStretch) -> Unit {

    override fun invoke(cs: Transformation.ContrastStretch) {
        // The explicit comparison with true means false or a null result adds nothing.
        if (cs.asBoolean() == true) {
            parts.add("e-contrast")
        }
    }
}
