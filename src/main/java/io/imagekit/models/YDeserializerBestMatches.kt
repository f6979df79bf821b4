/*
 * Function object that returns the validity() score of a Y position as an Int.
 */
package io.imagekit.models

internal object YDeserializerBestMatches : (OverlayPosition.Y) -> Int {

    override fun invoke(it: OverlayPosition.Y) = it.validity()
}
