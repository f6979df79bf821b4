/*
 * Function object that returns the validity() score of an XCenter as an Int.
 */
package io.imagekit.models

internal object XCenterDeserializerBestMatches : (OverlayPosition.XCenter) -> Int {

    override fun invoke(it: OverlayPosition.XCenter) = it.validity()
}
