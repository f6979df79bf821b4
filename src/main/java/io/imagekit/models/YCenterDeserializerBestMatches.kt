/*
 * Function object that returns the validity() score of a YCenter as an Int.
 */
package io.imagekit.models

internal object YCenterDeserializerBestMatches : (OverlayPosition.YCenter) -> Int {

    override fun invoke(it: OverlayPosition.YCenter) = it.validity()
}
