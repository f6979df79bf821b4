/*
 * Adds a "vc-" video-codec token built from the codec's string form.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class VideoCodecPart(private val parts: MutableList<String>) :
    (Transformation.VideoCodec) -> Unit {

    override fun invoke(vc: Transformation.VideoCodec) {
        val vcStr = vc.toString()
        // An empty string form adds no token, so a bare "vc-" never appears.
        if (vcStr.isNotEmpty()) {
            parts.add("vc-$vcStr")
        }
    }
}
