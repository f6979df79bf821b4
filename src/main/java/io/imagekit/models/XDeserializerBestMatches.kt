/*
 * Function object that returns the validity() score of an X position as an Int.
 */
package io.imagekit.models

internal object XDeserializerBestMatches : (OverlayPosition.X) -> Int {

    override fun invoke(it: OverlayPosition.X) = it.validity()
}
