/*
 * Joins every streaming resolution with underscores into one "sr-" token appended to the shared
 * parts list.
 */
package io.imagekit.lib

import io.imagekit.models.StreamingResolution

internal class StreamingResolutionsPart(private val parts: MutableList<String>) :
    (List<StreamingResolution>) -> Unit {

    override fun invoke(resolutions: List<StreamingResolution>) {
        // An empty list adds nothing; for two resolutions A and B the token is "sr-A_B", built
        // from each element's toString.
        if (resolutions.isNotEmpty()) {
            val sr = resolutions.joinToString("_")
            parts.add("sr-$sr")
        }
    }
}
