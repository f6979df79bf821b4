/*
 * Function object that calls validate() on an X position and returns nothing.
 */
package io.imagekit.models

internal object ValidateX : (OverlayPosition.X) -> Unit {

    override fun invoke(it: OverlayPosition.X) {
        it.validate()
    }
}
