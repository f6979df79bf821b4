/*
 * Adds an "ac-" audio-codec token built from the codec's string form.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class AudioCodecPart(private val parts: MutableList<String>) :
    (Transformation.AudioCodec) -> Unit {

    override fun invoke(ac: Transformation.AudioCodec) {
        val acStr = ac.toString()
        // An empty string form adds no token, so a bare "ac-" never appears.
        if (acStr.isNotEmpty()) {
            parts.add("ac-$acStr")
        }
    }
}
