/*
 * Function object that calls validate() on an anchor point and returns nothing.
 */
package io.imagekit.models

internal object ValidateAnchorPoint : (OverlayPosition.AnchorPoint) -> Unit {

    override fun invoke(it: OverlayPosition.AnchorPoint) {
        it.validate()
    }
}
