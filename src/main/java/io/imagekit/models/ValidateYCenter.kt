/*
 * Function object that calls validate() on a YCenter position and returns nothing.
 */
package io.imagekit.models

internal object ValidateYCenter : (OverlayPosition.YCenter) -> Unit {

    override fun invoke(it: OverlayPosition.YCenter) {
        it.validate()
    }
}
