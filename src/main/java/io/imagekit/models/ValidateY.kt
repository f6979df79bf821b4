/*
 * Function object that calls validate() on a Y position and returns nothing.
 */
package io.imagekit.models

internal object ValidateY : (OverlayPosition.Y) -> Unit {

    override fun invoke(it: OverlayPosition.Y) {
        it.validate()
    }
}
